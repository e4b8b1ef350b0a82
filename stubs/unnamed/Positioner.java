// Stand-in for Compose (ui layout): a positioner, made from its host and its input. It places
// nothing; it only keeps what it was made from.
package unnamed;

public final class Positioner {
    public final PositionerHost host;
    public final PositionInput input;

    public Positioner(PositionerHost host, PositionInput input) {
        this.host = host;
        this.input = input;
    }
}
