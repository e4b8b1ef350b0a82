package unnamed;

import kotlin.collections.CollectionsKt;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;

/**
 * The sub-metric that labeled counters are built with: LabeledMetricType only reads its kind, so
 * every labeled counter shares this one counter.
 */
public final class MetricTemplates {
    public static final CounterMetricType counter = new CounterMetricType(new CommonMetricData("", "", CollectionsKt.emptyList(), Lifetime.PING, false, null, false, 32, null));

    private MetricTemplates() {
    }
}
