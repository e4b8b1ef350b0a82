// Stand-in for Compose (foundation layout): a column's measure policy; nothing is measured.
package unnamed;

public final class ColumnPolicy {
    ColumnPolicy() {
    }
}
