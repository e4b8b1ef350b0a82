/*
 * Lazy factory that builds one value chosen by kind. Kind 0 returns GleanClientAnnotation.a() and
 * kind 1 returns a Dimension of 48. Kind 2 builds an event metric open_with.list_displayed sent in
 * the events ping with a list_size extra. Kind 3 builds a counter tabs_sync_v2.outgoing_batches
 * sent in the tabs-sync ping. Any other kind returns a LongState at zero.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanClientAnnotation;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricsFactory4 implements Function0 {
    public final byte kind;

    public MetricsFactory4(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GleanClientAnnotation.a();
            case 1:
                return new Dimension(48.0f);
            case 2:
                // Both metrics use the PING lifetime and are not disabled; their seventh argument
                // differs.
                return new EventMetricType(new CommonMetricData("open_with", "list_displayed", Lists.of("events"), Lifetime.PING, false, null, true, 32, null), Lists.of("list_size"));
            case 3:
                return new CounterMetricType(new CommonMetricData("tabs_sync_v2", "outgoing_batches", Lists.of("tabs-sync"), Lifetime.PING, false, null, false, 32, null));
            default:
                return new LongState(0L);
        }
    }
}
