/*
 * Shows a text context menu. It keeps a derived state that reads the menu source's data in a
 * composer slot, then passes the current data and the captured placement to ContextMenuUi.show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final ContextMenuSource contextMenuState;
    public final AutoCloseableScope contextMenuPlacement;

    public ContextMenuLambda(ContextMenuSource contextMenuState, AutoCloseableScope contextMenuPlacement) {
        this.contextMenuState = contextMenuState;
        this.contextMenuPlacement = contextMenuPlacement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 and whether the low two bits differ from 2 decide if this group runs; when
        // shouldRun refuses, the whole group is skipped.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            ContextMenuSource contextMenuState = this.contextMenuState;
            boolean changed = composer.hasChanged(contextMenuState);
            Object state = composer.readSlot();
            // The derived state is rebuilt only when the source object changed or the slot is
            // still empty, so later recompositions reuse the stored state.
            if (changed || state == ComposeRecomposer.Slots.EMPTY) {
                state = StateFactory.derive(new ContextMenuDataReference(0, contextMenuState, ContextMenuSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0));
                composer.writeSlot(state);
            }
            ContextMenuData value = (ContextMenuData) ((ValueHolder) state).getValue();
            ContextMenuUi.show(contextMenuPlacement, value, composer, 0);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
