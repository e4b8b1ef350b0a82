/*
 * The kind byte picks what each call creates. Kind 0 gives an event metric
 * add_to_home_screen.add_button_tapped with the extra key has_edited_title. Kind 1 gives a counter
 * bookmarks_sync_v2.outgoing_batches. Kind 2 gives the current time in milliseconds. Any other
 * kind gives a user-lifetime UUID metric usage.profile_id sent in two pings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.UuidMetricType;
import kotlin.jvm.functions.Function0;

public final class GleanMetricsFactory implements Function0 {
    public final byte kind;

    public GleanMetricsFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new metric object is built on every call, not cached. Kinds 0 and 1 use PING
                // lifetime.
                return new EventMetricType(new CommonMetricData("add_to_home_screen", "add_button_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("has_edited_title"));
            case 1:
                return new CounterMetricType(new CommonMetricData("bookmarks_sync_v2", "outgoing_batches", CollectionsKt.listOf("bookmarks-sync"), Lifetime.PING, false, null, false, 32, null));
            case 2:
                return Long.valueOf(System.currentTimeMillis());
            default:
                return new UuidMetricType(new CommonMetricData("usage", "profile_id", ArraysKt.asList(new String[]{"usage-deletion-request", "usage-reporting"}), Lifetime.USER, false, null, false, 32, null));
        }
    }
}
