// Stand-in for Compose (foundation layout): makes a column's measure policy.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Arrangements.Vertical arrangement, LayoutAlignment.Horizontal alignment, ComposeRecomposer composer, int changed) {
        return new ColumnPolicy();
    }
}
