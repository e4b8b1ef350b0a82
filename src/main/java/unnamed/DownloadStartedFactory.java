package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.NoExtras;

/**
 * Builds the downloads' download_started event, sent in the events ping; Downloads creates it with
 * kind 1; with kind 3 it builds Notifications' open_button_tapped event.
 */
public final class DownloadStartedFactory implements Function0<EventMetricType<NoExtras>> {
    private final byte kind;

    public DownloadStartedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final EventMetricType<NoExtras> invoke() {
        if (kind == 3) {
            return new EventMetricType<>(new CommonMetricData("notifications", "open_button_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
        }
        return new EventMetricType<>(new CommonMetricData("downloads", "download_started", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
    }
}
