/*
 * Supplies one of two metrics lazily depending on kind: 0 yields the baseline metrics object, any
 * other value builds a labeled counter.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import mozilla.telemetry.glean.GleanMetrics.GleanBaseline;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricSupplier implements Function0 {
	public final byte kind;

	public MetricSupplier(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
		case 0:
			return GleanBaseline.a();

		default:
			Lifetime lifetime = Lifetime.PING;

			List stores = Lists.listOf("tabs-sync");
			// Ping lifetime in the tabs-sync store, category tabs_sync_v2 and name incoming; the
			// remaining arguments are passed as given.
			CommonMetricData cmd = new CommonMetricData("tabs_sync_v2", "incoming", stores, lifetime, false, null, false, 96, null);

			LabeledMetricData.Common com = new LabeledMetricData.Common(cmd);

			CounterMetricType baseMetric = Metrics.counter;

			// Only these three labels are declared for the counter.
			Set set = Sets.setOf(new String[] { "applied", "failed_to_apply", "reconciled" });
			return new LabeledMetricType(com, baseMetric, set);
		}
	}
}
