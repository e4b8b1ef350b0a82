/*
 * Function0 that boxes and returns the boolean fixed at construction each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantBooleanSupplier implements Function0 {
    public final boolean value;

    public ConstantBooleanSupplier(boolean displayOnEmptySelection) {
        value = displayOnEmptySelection;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
