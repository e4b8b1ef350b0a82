/*
 * Re-runs ReplayContent.render with the state, enabled flag, modifier and three long values
 * captured at construction. It also passes the ComposeRecomposer given as the first argument and
 * flags from BitmaskUtil.updateFlags(199689). The second argument must be an Integer and is only
 * checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplayInvoker implements Function2 {
    public final ReplayState state;
    public final boolean enabled;
    public final Modifier2 modifier;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public ReplayInvoker(ReplayState state, boolean enabled, Modifier2 modifier, long firstValue, long secondValue, long thirdValue, int i) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int flags = BitmaskUtil.updateFlags(199689);
        ReplayContent.render(this.state, this.enabled, this.modifier, this.firstValue, this.secondValue, this.thirdValue, (ComposeRecomposer) obj, flags);
        return Unit.INSTANCE;
    }
}
