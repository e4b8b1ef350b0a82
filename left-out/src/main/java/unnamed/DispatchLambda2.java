/*
 * One-argument callback whose action depends on kind. Kind 0 registers the stored name and handler
 * on the registry it receives. Any other kind drains the accumulator's pending float and passes
 * the drained value to the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchLambda2 implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchLambda2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HandlerRegistry registry = (HandlerRegistry) obj;
                registry.register((String) this.first, (MessageHandlers.Handler) this.second);
                return Unit.INSTANCE;
            // The Long argument is only null-checked by getClass, and its value is unused.
            default:
                ((Long) obj).getClass();
                DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                float f = accumulator.pending;
                // The pending value is cleared before the callback runs, so a delta is handed on
                // once, and anything the callback adds stays for the next drain.
                accumulator.pending = 0.0f;
                ((Function1) this.second).invoke(Float.valueOf(f));
                return Unit.INSTANCE;
        }
    }
}
