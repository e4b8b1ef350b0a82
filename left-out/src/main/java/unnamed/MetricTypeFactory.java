/*
 * Builds one of three objects on demand, chosen by the kind byte fixed at construction: a
 * serializer for the metrics definition class with its single entry subclass for kind 0, an event
 * metric with one extra key for kind 1, or a millisecond datetime metric for any other kind. Each
 * call to invoke builds a new instance, and nothing is cached between calls.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.internal.TimeUnit;
import mozilla.telemetry.glean.private_.DatetimeMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricTypeFactory implements Function0 {
    public final byte kind;
    public MetricTypeFactory(byte id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        if (kind != 0) {
            List extraKeys;
            CommonMetricData data;
            List categories;
            if (kind != 1) {
                // Every kind other than 0 and 1 lands here, so kind 2 and kind -1 both yield this
                // datetime metric.
                data = new CommonMetricData("tabs_sync_v2", "started_at", Lists.listOf("tabs-sync"), Lifetime.PING, false, null, false, 32, null);
                return new DatetimeMetricType(data, TimeUnit.MILLISECOND);
            }

            categories = Lists.listOf("events");
            // Unlike the datetime metric, this one passes true in the seventh argument position;
            // the other flag arguments match.
            data = new CommonMetricData("open_with", "list_item_tapped", categories, Lifetime.PING, false, null, true, 32, null);
            extraKeys = Lists.listOf("package_name");
            return new EventMetricType(data, extraKeys);
        } else {
            KClass metricsClass = Reflection.kotlinClass(MetricsDefinitions.Metrics.class);
            KClass[] subclasses = new KClass[]{Reflection.kotlinClass(MetricsDefinitions.Metrics.Entry.class)};
            return new Serializer(metricsClass, subclasses, new KSerializer[]{MetricsDefinitions.Metrics.Entry.Companion.serializer}, new Annotation[0]);
        }
    }
}
