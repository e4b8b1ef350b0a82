/*
 * Merge function that casts both arguments to Mergeable and returns the first unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FirstOfTwo implements Function2 {
    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        Mergeable first = (Mergeable) firstValue;
        Mergeable second = (Mergeable) secondValue;
        return first;
    }
}
