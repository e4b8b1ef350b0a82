package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Renders prefetch items from the owner, transform and action captured at construction.
 */
public final class PrefetchDispatcher implements ComposableLambdaFunction {
    public final PrefetchOwner owner;
    public final Function1 transform;
    public final ActionSupplier action;

    public PrefetchDispatcher(PrefetchOwner prefetchOwner, Function1 function1, ActionSupplier actionSupplier, int changed) {
        this.owner = prefetchOwner;
        this.transform = function1;
        this.action = actionSupplier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) composerArg;
        // Flags come from the constant 1, not from changedArg.
        int flags = ComposeHashing.updateFlags(1);
        PrefetchItems.render(this.owner, this.transform, this.action, composeRecomposer, flags);
        return UnitValue.INSTANCE;
    }
}
