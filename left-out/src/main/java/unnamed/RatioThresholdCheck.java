/*
 * Predicate that tests whether total divided by the argument reaches the configured threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RatioThresholdCheck implements Function1
{
    public final int total;
    public final RatioConfig config;

    public RatioThresholdCheck(final int total, final RatioConfig config) {
        this.total = total;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o) {
        // Integer division: a total of 10 over 3 gives 3. An argument of 0 throws
        // ArithmeticException.
        return this.total / (int)o >= this.config.threshold;
    }
}
