package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.BooleanMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.StringMetricType;

/**
 * Builds the downloads' open_button_tapped event, sent in the events ping; Downloads creates it with
 * kind 0; with kind 2 it builds Notifications' permission_granted flag, with kind 3 Preferences'
 * user_theme, both sent in the metrics ping.
 */
public final class OpenButtonTappedFactory implements Function0<Object> {
    private final byte kind;

    public OpenButtonTappedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return new BooleanMetricType(new CommonMetricData("notifications", "permission_granted", CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, true, 32, null));
        }
        if (kind == 3) {
            return new StringMetricType(new CommonMetricData("preferences", "user_theme", CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, true, 32, null));
        }
        return new EventMetricType<>(new CommonMetricData("downloads", "open_button_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("file_extension", "open_successful"));
    }
}
