/*
 * Supplies a metric object chosen by the kind byte. Kind 0 builds a string metric named
 * locale_override in category browser, sent in the metrics ping with application lifetime. Every
 * other kind returns whatever GleanInternalMetrics.q() gives.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.StringMetricType;
import kotlin.jvm.functions.Function0;

public final class GleanStringMetricSupplier implements Function0 {
    public final byte kind;

    public GleanStringMetricSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Each call builds a new metric object here; nothing in this class caches it.
                return new StringMetricType(new CommonMetricData("browser", "locale_override", Lists.listOf("metrics"), Lifetime.APPLICATION, false, null, false, 0x20, null));
            }
            default: {
                return GleanInternalMetrics.q();
            }
        }
    }
}
