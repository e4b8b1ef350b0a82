/*
 * Defers a value computation into a no-argument lambda. Each invocation calls source again and
 * overwrites target.value with the new result, returning Unit rather than the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueSetter implements Function0 {
    public final MutableValue target;
    public final Function0 source;

    public LazyValueSetter(MutableValue mutableValue, Function0 actionSupplier) {
        this.target = mutableValue;
        this.source = actionSupplier;
    }

    @Override
    public final Object invoke() {
        Object result = this.source.invoke();
        this.target.value = result;
        return Unit.INSTANCE;
    }
}
