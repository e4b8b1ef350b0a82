/*
 * Adapts a composable call to Function2. invoke casts its first argument to the composer, then
 * renders the prefetch items with the owner, transform and action captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrefetchDispatcher implements Function2 {
    public final PrefetchOwner owner;
    public final Function1 transform;
    public final Function0 action;

    public PrefetchDispatcher(PrefetchOwner prefetchOwner, Function1 function1, Function0 actionSupplier, int changed) {
        this.owner = prefetchOwner;
        this.transform = function1;
        this.action = actionSupplier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) composerArg;
        int flags = ComposeHashing.updateFlags(1);
        PrefetchItems.render(this.owner, this.transform, this.action, composeRecomposer, flags);
        // Unit is returned after rendering because the Kotlin function type must return an object.
        return Unit.INSTANCE;
    }
}
