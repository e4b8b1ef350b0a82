/*
 * Returns a fixed value picked by the mode byte each time it is invoked: true for 0, null for 1,
 * the result of GleanInternalMetrics.j() for 2, and EmptyMaps.INSTANCE for anything else.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final byte mode;

    public ConstantSupplier(byte b) {
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                return null;
            }
            if (i == 2) {
                return GleanInternalMetrics.j();
            }
            // Any mode other than 0, 1 or 2, including negative bytes, ends here.
            return EmptyMaps.INSTANCE;
        }
        return z;
    }
}
