package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.StringMetricType;

/**
 * Builds the usage's reason string, sent in the usage-reporting ping; Usage creates it with kind 4.
 */
public final class ReasonFactory implements Function0<StringMetricType> {
    public ReasonFactory(byte kind) {
    }

    @Override
    public final StringMetricType invoke() {
        return new StringMetricType(new CommonMetricData("usage", "reason", CollectionsKt.listOf("usage-reporting"), Lifetime.PING, false, null, false, 32, null));
    }
}
