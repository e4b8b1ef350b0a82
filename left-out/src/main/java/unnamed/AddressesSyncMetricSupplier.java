/*
 * Builds a Glean labeled counter when invoked with type 0. The counter is a ping-lifetime
 * "incoming" metric in the "addresses_sync_v2" category, sent in the "addresses-sync" ping. Any
 * other type value returns the GleanError supplier's result, so one class serves several metric
 * factories keyed by a byte.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import mozilla.telemetry.glean.GleanMetrics.GleanError;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import kotlin.jvm.functions.Function0;

public final class AddressesSyncMetricSupplier implements Function0 {
    public final byte type;

    public AddressesSyncMetricSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // The type byte is fixed at construction, and only 0 has its own branch here.
        switch (type) {
            case 0:
                {
                    Lifetime lifetime = Lifetime.PING;
                    List list = Lists.listOf("addresses-sync");
                    CommonMetricData data = new CommonMetricData("addresses_sync_v2", "incoming", list, lifetime, false,
                            null, false, 96, null);
                    LabeledMetricData.Common common = new LabeledMetricData.Common(data);
                    CounterMetricType counter = SyncCounters.baseCounter;
                    // These three strings are the only labels declared for the metric, and the
                    // shared base counter from SyncCounters is the per-label template.
                    Set set = SetUtils.setOf(new String[]{"applied", "failed_to_apply", "reconciled"});
                    return new LabeledMetricType<>(common, counter, set);
                }
            default:
                return GleanError.g();
        }
    }
}
