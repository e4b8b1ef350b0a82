/*
 * Two-argument callback that passes its captured action, scope and target slot, together with the
 * recomposer it is given, to CallbackScheduler.run, with flags derived from the captured mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduledCallback implements Function2 {
    public final Function0 action;
    public final Scope source;
    public final ComposeSlot target;
    public final short mask;

    public ScheduledCallback(Function0 action, Scope source, ComposeSlot target, int mask) {
        this.action = action;
        this.source = source;
        this.target = target;
        // Only the low 16 bits of the mask argument are kept, because it is stored as a short.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeRecomposer recomposer = (ComposeRecomposer) first;
        ((Integer) second).getClass();
        // The lowest bit is forced on before mixing, so a mask of 6 becomes 7 and is then passed
        // through ComposeHashing.mix.
        int flags = ComposeHashing.mix(mask | 1);
        CallbackScheduler.run(action, source, this.target, recomposer, flags);
        return Unit.INSTANCE;
    }
}
