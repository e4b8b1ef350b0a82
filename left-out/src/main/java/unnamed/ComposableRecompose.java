/*
 * Restart lambda that renders SlotLayout again with the captured modifier, content and flags when
 * the composer calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecompose implements Function2 {
    public final Modifier2 modifier;
    public final ComposeSlot content;
    public final int flags;

    public ComposableRecompose(Modifier2 modifier, ComposeSlot content, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeRecomposer composer = (ComposeRecomposer)composerArg;
        ((Integer)changed).getClass();
        // The changed argument is only null-checked. Bit 1 is ORed into the captured flags before
        // they pass through updateChangedFlags.
        int updatedFlags = ComposeHashing.updateChangedFlags(this.flags | 1);
        SlotLayout.render(modifier, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
