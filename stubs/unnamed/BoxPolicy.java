// Stand-in for Compose (foundation layout): a box's measure policy; nothing is measured.
package unnamed;

public final class BoxPolicy {
    BoxPolicy() {
    }
}
