/*
 * Every invoke call constructs a new metric object rather than returning a kept one, so each call
 * yields a distinct instance describing the same dialog_displayed event.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.NoExtras;

/** Builds the add-to-home-screen dialog's dialog_displayed event, sent in the events ping, with no extras. */
public final class DialogDisplayedInitializer implements Function0<EventMetricType<NoExtras>> {
    /**
     * The kind byte is dropped on construction; whatever value is passed, the built event is
     * identical.
     */
    public DialogDisplayedInitializer(byte kind) {
    }

    @Override
    public final EventMetricType<NoExtras> invoke() {
        return new EventMetricType<>(new CommonMetricData("add_to_home_screen", "dialog_displayed", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
    }
}
