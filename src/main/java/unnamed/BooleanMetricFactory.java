/*
 * Supplier of metric definitions chosen by the kind byte. Kind 0 gives a start-reason boolean and
 * kind 1 a new-tab-opened event. Every other kind, including negative bytes, gives an
 * advertising-blocked boolean. Each call builds a new definition.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.BooleanMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class BooleanMetricFactory implements Function0<Object> {
    public final byte kind;

    public BooleanMetricFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new BooleanMetricType(new CommonMetricData("metrics", "start_reason_activity_error",
                        CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, false, 32, null));
            case 1:
                // Event in tab_count with two extra keys, opened_tabs and source, both declared in
                // the list passed second.
                return new EventMetricType<>(new CommonMetricData("tab_count", "new_tab_opened",
                        CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null),
                        ArraysKt.asList(new String[]{"opened_tabs", "source"}));
            default:
                // Boolean in tracking_protection, sent in the metrics ping with ping lifetime.
                return new BooleanMetricType(new CommonMetricData("tracking_protection", "has_advertising_blocked",
                        CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, false, 32, null));
        }
    }
}
