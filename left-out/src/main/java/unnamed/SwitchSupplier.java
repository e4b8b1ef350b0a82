/*
 * Supplier that returns a pair of initial leading and trailing states for kind 0. For any other
 * kind, it returns a coroutine scope on the shared dispatcher pool, which is passed to cancel with
 * a null cause before being returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final byte kind;

    public SwitchSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new StatePair(LeadingState.Initial.INSTANCE, TrailingState.Initial.INSTANCE);
            default:
                {
                    TaskScope scope = CoroutineScopes.create(DispatcherPool.shared);
                    CoroutineScopes.cancel(scope, null);
                    return scope;
                }
        }
    }
}
