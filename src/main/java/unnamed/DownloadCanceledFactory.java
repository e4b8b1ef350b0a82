/*
 * invoke makes a new download_canceled event metric on every call and keeps no reference to
 * earlier ones.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.NoExtras;

/**
 * Builds the downloads' download_canceled event, sent in the events ping; Downloads creates it with
 * kind 0.
 */
public final class DownloadCanceledFactory implements Function0<EventMetricType<NoExtras>> {
    /**
     * Downloads passes kind 0, but the value is ignored here, so no kind changes the event that is
     * built.
     */
    public DownloadCanceledFactory(byte kind) {
    }

    @Override
    public final EventMetricType<NoExtras> invoke() {
        // The empty list after the metric data means this event allows no extra keys.
        return new EventMetricType<>(new CommonMetricData("downloads", "download_canceled", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
    }
}
