package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;

/**
 * Builds the downloads' download_failed event, sent in the events ping; Downloads creates it with
 * kind 0; with kind 2 it builds Notifications' erase_open_button_tapped event.
 */
public final class DownloadFailedFactory implements Function0<EventMetricType<?>> {
    private final byte kind;

    public DownloadFailedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final EventMetricType<?> invoke() {
        if (kind == 2) {
            return new EventMetricType<>(new CommonMetricData("notifications", "erase_open_button_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("opened_tabs"));
        }
        return new EventMetricType<>(new CommonMetricData("downloads", "download_failed", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("file_extension"));
    }
}
