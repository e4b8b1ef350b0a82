/*
 * Builds a new Glean event metric on each call, with category show_search_suggestions and name
 * changed_from_settings, sent in the events ping with ping lifetime and one extra key, is_enabled.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class SuggestionsEventFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new EventMetricType(new CommonMetricData("show_search_suggestions", "changed_from_settings",
                CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null),
                CollectionsKt.listOf("is_enabled"));
    }
}
