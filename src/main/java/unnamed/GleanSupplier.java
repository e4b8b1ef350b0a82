/*
 * Function0 that returns the result of the static Glean.c call each time it is invoked.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.Glean;
import kotlin.jvm.functions.Function0;

public final class GleanSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Glean.c();
    }
}
