/*
 * Zero-argument supplier whose kind byte picks the value: false, the current time in milliseconds,
 * or one of three Glean event metric definitions.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricSupplier2 implements Function0 {
    public final byte kind;

    public MetricSupplier2(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // Each metric branch creates a new EventMetricType sent in the "events" ping with
                // ping lifetime; the final list names the allowed extra keys, here only "item".
                return new EventMetricType<>(new CommonMetricData("custom_tabs_toolbar", "browser_menu_action",
                        CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("item"));
            case 2:
                return System.currentTimeMillis();
            case 3:
                // This metric allows no extra keys.
                return new EventMetricType<>(new CommonMetricData("search_widget", "add_to_home_screen_button",
                        CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.emptyList());
            default:
                // Any kind other than 0 to 3, negative ones included, gets the sync settings
                // metric with two extra keys.
                return new EventMetricType<>(new CommonMetricData("sync_settings", "save", CollectionsKt.listOf("events"),
                        Lifetime.PING, false, null, true, 32, null),
                        ArraysKt.asList(new String[]{"disabled_engines", "enabled_engines"}));
        }
    }
}
