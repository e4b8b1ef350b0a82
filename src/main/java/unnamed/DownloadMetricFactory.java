/*
 * Supplier keyed by a byte mode. Mode 0 builds the downloads download_paused event, and mode 1
 * returns GleanUpload.d(). Every other value, negatives included, builds the notifications
 * notification_tapped event. Both events go in the events ping with ping lifetime. Every call
 * constructs a fresh EventMetricType, so callers that need one shared metric must keep the first
 * result.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanUpload;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Builds a different metric for each mode. Both event metrics declare no extra keys and share one
 * empty list.
 */
public final class DownloadMetricFactory implements Function0<Object> {
    public final byte mode;

    public DownloadMetricFactory(byte by) {
        this.mode = by;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        EmptyList emptyList = EmptyList.INSTANCE;

        switch (mode) {
            case 0:
                // Apart from the category and event name, both CommonMetricData calls pass
                // identical arguments, so the two events differ only in those two strings.
                return new EventMetricType<>(
                        new CommonMetricData(
                                "downloads",
                                "download_paused",
                                CollectionsKt.listOf("events"),
                                Lifetime.PING,
                                false,
                                null,
                                true,
                                32,
                                null
                        ),
                        emptyList
                );
            case 1:
                return GleanUpload.d();
            default:
                return new EventMetricType<>(
                        new CommonMetricData(
                                "notifications",
                                "notification_tapped",
                                CollectionsKt.listOf("events"),
                                Lifetime.PING,
                                false,
                                null,
                                true,
                                32,
                                null
                        ),
                        emptyList
                );
        }
    }
}
