/*
 * Wraps a one-argument action and a fixed payload as a no-argument function: each invoke passes
 * that payload to the action, discards the action's result and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function1 action;
    public final ActionPayload argument;

    public ActionRunner(Function1 action, ActionPayload payload) {
        this.action = action;
        this.argument = payload;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
