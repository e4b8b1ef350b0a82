/*
 * Wraps a slots array, a content object and a stored changed value as a two-argument function.
 * Invoking it casts the first argument to UiComposer, and the second argument is only cast to
 * Integer, with its value unused. It then passes the slots, content, composer and the updated
 * flags to SlotProviders.provide and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final ProvidedSlot[] slots;
    public final ComposableContent content;
    public final int changed;

    public ContentRenderer(ProvidedSlot[] slots, ComposableContent content, int changed) {
        this.slots = slots;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updating, e.g. a stored changed value of 4 becomes 5.
        int flags = ChangedFlags.update(this.changed | 1);
        SlotProviders.provide(slots, content, composer, flags);
        return Unit.INSTANCE;
    }
}
