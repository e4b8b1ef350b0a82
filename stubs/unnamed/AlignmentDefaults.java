// Stand-in for Compose (UI): the alignments that callers use.
package unnamed;

public final class AlignmentDefaults {
    public static final class Values {
        public static final LayoutAlignment.Horizontal START = new LayoutAlignment.Horizontal();
        public static final LayoutAlignment TOP_START = new LayoutAlignment();
        public static final LayoutAlignment TOP_END = new LayoutAlignment();

        private Values() {
        }
    }

    private AlignmentDefaults() {
    }
}
