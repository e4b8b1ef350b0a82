/*
 * Function1 that passes the TweenBuilder it receives to TweenDefaults.applyDefaults with 6, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetBlock implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        TweenBuilder fillState = (TweenBuilder) p0;
        TweenDefaults.applyDefaults(fillState, 6);
        return Unit.INSTANCE;
    }
}
