/*
 * Zero-argument factory whose kind byte picks the Glean event metric to return. Kind 0 builds a
 * browser menu navigation toolbar action event, kind 1 a download started event, and kind 2
 * returns a metric from GleanValidation. Every other kind builds a notifications open button
 * tapped event.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanValidation;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class TelemetryEventMetrics implements Function0<Object>
{
    public final byte kind;
    
    public TelemetryEventMetrics(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return new EventMetricType(new CommonMetricData("notifications", "open_button_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), EmptyList.INSTANCE);
            }
            case 2: {
                return GleanValidation.b();
            }
            case 1: {
                return new EventMetricType(new CommonMetricData("downloads", "download_started", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), EmptyList.INSTANCE);
            }
            case 0: {
                // The three constructed metrics share the events ping list, PING lifetime and the
                // other arguments; only this one declares an extra key, item.
                return new EventMetricType(new CommonMetricData("browser_menu", "navigation_toolbar_action", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null), CollectionsKt.listOf("item"));
            }
        }
    }
}
