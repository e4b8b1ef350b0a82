// Stand-in for Compose (text input): a text field value; only its text is kept.
package unnamed;

public final class EditorValue {
    public final MeasureConfig content;

    public EditorValue(MeasureConfig content) {
        this.content = content;
    }
}
