/*
 * Function with two jobs chosen by the mode byte. Mode 0 treats the target as a styled text node:
 * if its UI state has a highlight, it appends a restyled copy to the list argument and returns
 * whether one was added. Any other mode treats the target as a work id, sets that workspec row's
 * run_attempt_count to 0, and returns the number of changed rows. Exceptions pass through rethrow
 * without wrapping.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecFunction implements Function1 {
    public final Object target;
    public final byte mode;

    public WorkSpecFunction(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i;
            switch (this.mode) {
                case 0:
                    StyledTextNode node = (StyledTextNode) this.target;
                    List it = (List) obj;
                    boolean z = false;
                    Highlight highlightCopy = null;
                    Highlight highlight = node.getUiState().highlight;
                    if (highlight != null) {
                        HighlightSpec spec = highlight.spec;
                        // Only the style changes, being rebuilt from the node's text style; every
                        // other spec field, as well as start and end, is carried over from the
                        // original highlight.
                        HighlightSpec type = new HighlightSpec(spec.key, ComposeSnapshot.copyWith(node.textStyle, Palette.DEFAULT_COLOR, 0L, null, 0L, null, 0, 0L, 16777214), spec.shape, spec.color, spec.border, spec.padding, spec.icon, spec.label, spec.action, spec.enabled);
                        long end = highlight.end;
                        highlightCopy = new Highlight(type, highlight.start, end);
                        it.add(highlightCopy);
                    }
                    // This is true exactly when a copy was appended, since z is never set.
                    return Boolean.valueOf(highlightCopy != null ? true : z);
                default:
                    String str = (String) this.target;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // The statement is closed in finally even when binding or stepping throws, and
                    // the count is read before it closes.
                    SqliteStatement prepare = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        prepare.bindText(1, str);
                        prepare.step();
                        i = TextSelectionUtilsKt.countChanges(connection);
                        return Integer.valueOf(i);
                    } finally {
                        prepare.close();
                    }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions from the callees pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
