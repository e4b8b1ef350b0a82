/*
 * Builds one value per call, chosen by the stored kind byte: a Glean event metric for kinds 0 and
 * 1, or the result of SyncTelemetry.a() for any other kind, including negative bytes.
 */
package unnamed;

import mozilla.appservices.syncmanager.SyncTelemetry;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class TelemetryMetricFactory implements Function0 {
    public final byte kind;

    public TelemetryMetricFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and kind 1 build event metrics; kind 1 declares no extra keys, and every other
        // kind returns SyncTelemetry.a().
        switch (kind) {
            case 0:
                // Like kind 1, this uses ping lifetime, true in the seventh argument and 32; only
                // category, name and extra keys differ.
                return new EventMetricType<>(new CommonMetricData("privacy_settings", "block_cookies_changed",
                        ListUtil.listOf("events"), Lifetime.PING, false, null, true, 32, null),
                        ListUtil.listOf("is_enabled"));
            case 1:
                return new EventMetricType<>(new CommonMetricData("search_widget", "widget_was_added",
                        ListUtil.listOf("events"), Lifetime.PING, false, null, true, 32, null),
                        EmptyItemList.INSTANCE);
            default:
                return SyncTelemetry.a();
        }
    }
}
