package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.internal.TimeUnit;
import mozilla.telemetry.glean.private_.TimespanMetricType;

/**
 * Builds the usage's duration timespan, in milliseconds, sent in the usage-reporting ping; Usage
 * creates it with kind 6. The kind that TrackingProtectionExceptions uses it with is not written
 * yet.
 */
public final class AllowListClearedFactory implements Function0<TimespanMetricType> {
    public AllowListClearedFactory(byte kind) {
    }

    @Override
    public final TimespanMetricType invoke() {
        return new TimespanMetricType(new CommonMetricData("usage", "duration", CollectionsKt.listOf("usage-reporting"), Lifetime.PING, false, null, false, 32, null), TimeUnit.MILLISECOND);
    }
}
