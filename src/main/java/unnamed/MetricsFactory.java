/*
 * No-argument factory whose kind byte picks which telemetry object to build with Glean: build
 * information with a fixed GMT build time, an event metric with no extra keys, a labeled counter
 * metric drawn from two labels, or a zero long box.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import mozilla.telemetry.glean.BuildInfo;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MetricsFactory implements Function0<Object> {
    public final byte kind;

    public MetricsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The time is set in GMT so it does not depend on the device's time zone.
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"));
                cal.set(2026, 11, 2, 20, 32, 12);
                Unit unit = Unit.INSTANCE;
                return new BuildInfo("403362033", "162.0", cal);
            }

            case 1: {
                List<String> categories = CollectionsKt.listOf("events");
                // Stored with ping lifetime and not disabled.
                CommonMetricData metadata = new CommonMetricData("open_with", "install_firefox", categories, Lifetime.PING, false, null, true, 32, null);
                List extraKeys = EmptyList.INSTANCE;
                return new EventMetricType(metadata, extraKeys);
            }

            case 2: {
                Lifetime lifetime = Lifetime.PING;
                List<String> categories = CollectionsKt.listOf("tabs-sync");
                CommonMetricData metadata = new CommonMetricData("tabs_sync_v2", "outgoing", categories, lifetime, false, null, false, 96, null);
                LabeledMetricData commonData = new LabeledMetricData.Common(metadata);
                // Each label's counter is built from the shared counter template.
                CounterMetricType counterType = MetricTemplates.counter;
                // Labels are drawn from these two keys.
                Set<String> keys = ArraysKt.toSet(new String[]{"failed_to_upload", "uploaded"});
                return new LabeledMetricType(commonData, counterType, keys);
            }

            default:
                // Any other kind yields a fresh box holding zero.
                return new LongBox(0L);
        }
    }
}
