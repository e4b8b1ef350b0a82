// Stand-in for Compose (UI): an alignment, and its horizontal kind.
package unnamed;

public class LayoutAlignment {
    public static final class Horizontal {
        Horizontal() {
        }
    }

    LayoutAlignment() {
    }
}
