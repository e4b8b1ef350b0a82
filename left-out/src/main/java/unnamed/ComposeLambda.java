/*
 * Function2 that takes a composer and an Integer and renders AlignedContent again from the
 * captured sheet state, alignment and slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int changedFlags;
    public final ComposeSlot modifier;
    public final Alignment alignment;
    public final SheetState sheetState;

    public ComposeLambda(SheetState sheetState, Alignment alignment, ComposeSlot modifier, int changedFlags) {
        this.sheetState = sheetState;
        this.alignment = alignment;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the saved flags is set before they pass through updateChangedFlags, so the
        // repeated render call gets the adjusted flags rather than the raw stored value.
        int updated = ComposeHashing.updateChangedFlags(this.changedFlags | 1);
        AlignedContent.render(this.sheetState, this.alignment, this.modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
