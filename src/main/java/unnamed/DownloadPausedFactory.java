package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.NoExtras;

/**
 * Builds the downloads' download_paused event, sent in the events ping; Downloads creates it with
 * kind 0; with kind 2 it builds Notifications' notification_tapped event.
 */
public final class DownloadPausedFactory implements Function0<EventMetricType<NoExtras>> {
    private final byte kind;

    public DownloadPausedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final EventMetricType<NoExtras> invoke() {
        if (kind == 2) {
            return new EventMetricType<>(new CommonMetricData("notifications", "notification_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
        }
        return new EventMetricType<>(new CommonMetricData("downloads", "download_paused", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
    }
}
