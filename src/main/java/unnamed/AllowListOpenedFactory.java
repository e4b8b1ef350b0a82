package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.StringMetricType;

/**
 * Builds the usage's os string, sent in the usage-reporting ping; Usage creates it with kind 2.
 * The kind that TrackingProtectionExceptions uses it with is not written yet.
 */
public final class AllowListOpenedFactory implements Function0<StringMetricType> {
    public AllowListOpenedFactory(byte kind) {
    }

    @Override
    public final StringMetricType invoke() {
        return new StringMetricType(new CommonMetricData("usage", "os", CollectionsKt.listOf("usage-reporting"), Lifetime.PING, false, null, false, 32, null));
    }
}
