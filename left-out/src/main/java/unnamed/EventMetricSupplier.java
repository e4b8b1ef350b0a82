/*
 * Lazily supplies one Glean event metric chosen by the id byte. Id 0 builds
 * app_opened.share_intent with an is_search extra key, id 1 returns GleanHealth.c(), id 2 builds
 * nimbus_events.is_ready, and every other id builds search_bar.entered_url.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanHealth;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class EventMetricSupplier implements Function0 {
    public final byte $id;

    public EventMetricSupplier(byte b) {
        this.$id = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte id = this.$id;
        EmptyKeyList noExtraKeys = EmptyKeyList.INSTANCE;
        switch (id) {
            case 0:
                // Each definition passes the category, then the name, and is sent in the events
                // ping with ping lifetime; all three use the same trailing arguments.
                return new EventMetricType<>(new CommonMetricData("app_opened", "share_intent", Lists.listOf("events"),
                        Lifetime.PING, false, null, true, 32, null), Lists.listOf("is_search"));
            case 1:
                return GleanHealth.c();
            case 2:
                return new EventMetricType<>(new CommonMetricData("nimbus_events", "is_ready", Lists.listOf("events"),
                        Lifetime.PING, false, null, true, 32, null), noExtraKeys);
            default:
                return new EventMetricType<>(new CommonMetricData("search_bar", "entered_url", Lists.listOf("events"),
                        Lifetime.PING, false, null, true, 32, null), noExtraKeys);
        }
    }
}
