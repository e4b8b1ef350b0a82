// Stand-in for Compose (ui-text): AnnotatedString, of which only its ranges are used.
package unnamed;

import java.util.Objects;

public final class StyledText {
    private StyledText() {
    }

    /** An item (a style, an annotation) over the text from start to end. */
    public static final class Range<T> {
        public final int start;
        public final int end;
        public final T item;

        public Range(int start, int end, T item) {
            this.start = start;
            this.end = end;
            this.item = item;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Range)) {
                return false;
            }
            Range<?> range = (Range<?>) other;
            return start == range.start && end == range.end && Objects.equals(item, range.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(start, end, item);
        }
    }
}
