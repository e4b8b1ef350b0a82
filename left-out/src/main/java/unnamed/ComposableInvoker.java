/*
 * Composable lambda body that either runs the captured slot with the captured state or skips to
 * the group end, depending on what the recomposer reports.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2
{
    public final ComposeSlot slot;
    public final ComposeState state;
    
    public ComposableInvoker(final ComposeSlot slot, final ComposeState state) {
        this.slot = slot;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeRecomposer composeRecomposer = (ComposeRecomposer)o;
        final int changed = (Integer)o2;
        // Bit 0 of changed is passed on, and the second flag is false only when the low two bits
        // equal 2; for changed = 2 both are off.
        if (composeRecomposer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            this.slot.invoke(this.state, composeRecomposer, 0);
        }
        else {
            composeRecomposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
