package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanUpload;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

/**
 * Builds a different metric for each mode. Both event metrics declare no extra keys and share one
 * di2.m list.
 */
public final class DownloadMetricFactory implements Function0 {
    public final byte mode;

    public DownloadMetricFactory(byte by) {
        this.mode = by;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        di2 emptyList = di2.m;

        switch (mode) {
            case 0:
                // Glean event downloads.download_paused, sent in the events ping with ping
                // lifetime.
                return new EventMetricType<>(
                        new CommonMetricData(
                                "downloads",
                                "download_paused",
                                ru0.f("events"),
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
                // Any mode other than 0 or 1 builds notifications.notification_tapped, sent in the
                // events ping.
                return new EventMetricType<>(
                        new CommonMetricData(
                                "notifications",
                                "notification_tapped",
                                ru0.f("events"),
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
