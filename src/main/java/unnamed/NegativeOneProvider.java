/*
 * Returns the boxed Integer -1 on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NegativeOneProvider implements Function0 {
    public final Object invoke() {
        return -1;
    }
}
