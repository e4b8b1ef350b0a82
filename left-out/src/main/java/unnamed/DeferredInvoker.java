/*
 * Binds a Function1 to one fixed argument so it can run later as a no-argument Function0,
 * discarding the action's result and returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final Function1 action;
    public final ActionTarget argument;

    public DeferredInvoker(Function1 action, ActionTarget argument) {
        this.action = action;
        this.argument = argument;
    }

    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
