/*
 * Reads the state's progress each time it is invoked and returns true only when it is strictly
 * above zero. Zero, negative values and NaN give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IsPositiveFloatState implements Function0 {
    public final ProgressHolder.ProgressState state;

    public IsPositiveFloatState(ProgressHolder.ProgressState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((Number) this.state.progress.getValue()).floatValue() > 0.0f);
    }
}
