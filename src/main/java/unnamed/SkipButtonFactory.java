package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.NoExtras;

/**
 * Builds the onboarding's skip_button event, sent in the events ping, with no extras; Onboarding
 * creates it with kind 1.
 */
public final class SkipButtonFactory implements Function0<EventMetricType<NoExtras>> {
    public SkipButtonFactory(byte kind) {
    }

    @Override
    public final EventMetricType<NoExtras> invoke() {
        return new EventMetricType<>(new CommonMetricData("onboarding", "skip_button", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
    }
}
