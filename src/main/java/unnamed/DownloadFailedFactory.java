package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import org.mozilla.focus.GleanMetrics.Downloads;

/**
 * Builds the downloads' download_failed event, sent in the events ping; Downloads creates it with
 * kind 0. The kinds that other metric objects use it with (Notifications') are not written yet.
 */
public final class DownloadFailedFactory implements Function0<EventMetricType<Downloads.DownloadFailedExtra>> {
    public DownloadFailedFactory(byte kind) {
    }

    @Override
    public final EventMetricType<Downloads.DownloadFailedExtra> invoke() {
        return new EventMetricType<>(new CommonMetricData("downloads", "download_failed", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("file_extension"));
    }
}
