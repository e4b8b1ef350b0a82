// Stand-in for Compose (foundation): a text field's selection state, its value, the callback that
// the field's owner gets each new value with, and whether a selection is active.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextSelectionState {
    public EditorValue pendingValue;
    public Function1 onValueChange;
    public DurationHolder selectionHolder;
    private boolean selectionActive;

    public EditorValue getTextValue() {
        return pendingValue;
    }

    public void setSelectionActive(boolean active) {
        selectionActive = active;
    }

    /** A value of the given text with the given selection. */
    public static EditorValue createValue(MeasureConfig content, long selection) {
        return new EditorValue(content, selection);
    }
}
