// Stand-in for Compose (UI graphics): a colour, packed as Compose packs it.
package unnamed;

public final class ColorValue {
    public ColorValue(long value) {
    }
}
