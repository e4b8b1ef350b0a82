/*
 * Builds a Glean telemetry metric lazily, as a Function0, with the metric chosen by the kind byte.
 * Kind 0 builds a string metric, kind 1 defers to GleanInternalMetrics, and any other value builds
 * an event metric. Kind 0 and the default construct a new metric object on every invoke.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.StringMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricFactory implements Function0 {
	public final byte kind;


	public MetricFactory(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		switch (kind) {
			case 0:
				// The string metric is browser.install_source. It is sent in the metrics ping and
				// has application lifetime.
				return new StringMetricType(
				               new CommonMetricData(
				                       "browser",
				                       "install_source",
				                       ListHelpers.listOf("metrics"),
				                       Lifetime.APPLICATION,
				                       false,
				                       null,
				                       false,
				                       32,
				                       null));
			case 1:
				return GleanInternalMetrics.s();
			default:
				// The event metric is search_engines.set_default. It goes into the events ping
				// with ping lifetime and declares one extra key, engine_type.
				return new EventMetricType<>(
				               new CommonMetricData(
				                       "search_engines",
				                       "set_default",
				                       ListHelpers.listOf("events"),
				                       Lifetime.PING,
				                       false,
				                       null,
				                       true,
				                       32,
				                       null),
				               ListHelpers.listOf("engine_type"));
		}
	}
}
