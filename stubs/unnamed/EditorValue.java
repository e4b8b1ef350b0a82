// Stand-in for Compose (text input): a text field value, its text and its selection (a packed
// text range, TextRanges.pack).
package unnamed;

public final class EditorValue {
    public final MeasureConfig content;
    public final long selection;

    public EditorValue(MeasureConfig content, long selection) {
        this.content = content;
        this.selection = selection;
    }

    /** A copy with the given parts; a part whose bit is set in mask (1 text, 2 selection) keeps the value's. */
    public static EditorValue copy(EditorValue value, MeasureConfig content, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.content : content, (mask & 2) != 0 ? value.selection : selection);
    }
}
