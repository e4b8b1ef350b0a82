package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements ComposableFunction0 {
    public final Function1 action;
    public final ActionTarget argument;

    public DeferredInvoker(Function1 action, ActionTarget argument) {
        this.action = action;
        this.argument = argument;
    }

    /**
     * Applies the action to the captured argument. The action's result is discarded.
     */
    public final Object invoke() {
        this.action.invoke(this.argument);
        return UnitValue.INSTANCE;
    }
}
