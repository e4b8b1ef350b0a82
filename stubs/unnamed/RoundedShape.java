// Stand-in for Compose (foundation shape): a rounded corner shape.
package unnamed;

public final class RoundedShape {
    RoundedShape() {
    }
}
