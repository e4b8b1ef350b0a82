// Stand-in for Compose (foundation layout): makes a box's measure policy.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(LayoutAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}
