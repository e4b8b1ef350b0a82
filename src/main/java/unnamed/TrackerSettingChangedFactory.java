package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.StringMetricType;

/**
 * Builds the usage's app_channel string, sent in the usage-reporting ping; Usage creates it with
 * kind 5. The kind that TrackingProtection uses it with is not written yet.
 */
public final class TrackerSettingChangedFactory implements Function0<StringMetricType> {
    public TrackerSettingChangedFactory(byte kind) {
    }

    @Override
    public final StringMetricType invoke() {
        return new StringMetricType(new CommonMetricData("usage", "app_channel", CollectionsKt.listOf("usage-reporting"), Lifetime.PING, false, null, false, 32, null));
    }
}
