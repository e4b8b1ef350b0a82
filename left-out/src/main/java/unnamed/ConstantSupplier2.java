/*
 * Function0 that returns the ValueHolder2 given at construction, so every call yields that same
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier2 implements Function0 {
    public final ValueHolder2 value;

    public ConstantSupplier2(ValueHolder2 styleUpdater) {
        value = styleUpdater;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
