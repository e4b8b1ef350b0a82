/*
 * Supplies a value lazily through Function0: kind 0 returns GleanInternalMetricsAttribution.b(),
 * and any other kind throws IllegalStateException, so the byte fixed at construction decides every
 * call.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetricsAttribution;
import kotlin.jvm.functions.Function0;

public final class AttributionMetricsProvider implements Function0 {
    public final byte kind;

    public AttributionMetricsProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 0: 
        }
        return GleanInternalMetricsAttribution.b();
    }
}
