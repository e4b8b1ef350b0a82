/*
 * Each call builds a new Glean metric definition, chosen by the kind byte. Kind 0 gives a boolean
 * in the metrics ping with APPLICATION lifetime. Kind 1 gives an event with no extra keys, and
 * kind 2 an event allowing the opened_tabs extra key. Any other kind gives a MetricPlaceholder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.BooleanMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class SearchMetricFactory implements Function0<Object> {
    public final byte kind;

    public SearchMetricFactory(byte value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The seventh argument is false here but true for both event metrics below. The
                // remaining flags match across all three.
                CommonMetricData meta = new CommonMetricData(
                        "metrics",
                        "search_widget_installed",
                        CollectionsKt.listOf("metrics"),
                        Lifetime.APPLICATION,
                        false,
                        null,
                        false,
                        32,
                        null);
                return new BooleanMetricType(meta);
            }
            case 1: {
                CommonMetricData meta = new CommonMetricData(
                        "onboarding",
                        "default_browser_button",
                        CollectionsKt.listOf("events"),
                        Lifetime.PING,
                        false,
                        null,
                        true,
                        32,
                        null);
                // EmptyList means this event declares no extra keys.
                return new EventMetricType<>(meta, EmptyList.INSTANCE);
            }
            case 2: {
                CommonMetricData meta = new CommonMetricData(
                        "tab_count",
                        "erase_button_tapped",
                        CollectionsKt.listOf("events"),
                        Lifetime.PING,
                        false,
                        null,
                        true,
                        32,
                        null);
                // The only allowed extra key is opened_tabs.
                return new EventMetricType<>(meta, CollectionsKt.listOf("opened_tabs"));
            }
            default: {
                // Unknown kinds return a placeholder built from 0 rather than failing.
                return new MetricPlaceholder(0);
            }
        }
    }
}
