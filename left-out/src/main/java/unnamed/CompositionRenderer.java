/*
 * Captures a model, a modifier and a changed value at construction; each invoke casts its first
 * argument to UiComposer and forwards the captured fields, with flags derived from the stored
 * value, to CompositionComposables.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionRenderer implements Function2 {
    public final RenderModel model;
    public final RenderModifier modifier;
    /**
     * Read on every invoke, so each call derives the same flags.
     */
    public final int changed;

    public CompositionRenderer(RenderModel model, RenderModifier modifier, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on, e.g. a stored changed value of 2 becomes 3.
        int flags = ChangedFlags.update(this.changed | 1);
        CompositionComposables.render(model, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
