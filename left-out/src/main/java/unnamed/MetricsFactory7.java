/*
 * Function0 that returns a value chosen by tag. Tag 0 never returns. Tag 1 returns the result of
 * GleanInternalMetrics.g(). Tag 2 builds a labeled history-sync metric. Tag 3 and any other tag
 * build event metrics. Each call builds a new metric object, so callers that need one shared
 * instance must keep the first result.
 */
package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import kotlin.jvm.functions.Function0;

/** Поставщик метрик и значений, выбираемых по тегу */
public final class MetricsFactory7 implements Function0
{
    public final byte tag;

    public MetricsFactory7(byte tag)
    {
        this.tag = tag;
    }

    @Override
    public final Object invoke()
    {
        switch (tag)
        {
        // After the missing-value report, throw null raises a NullPointerException.
        case 0:
            ComposeError.reportMissing("LocalFontFamilyResolver");
            throw null;
        case 1:
            return GleanInternalMetrics.g();
        case 2:
            // The labeled metric accepts only the three labels in the set passed as the last
            // argument. It pairs the common data with HistorySyncMetrics.incomingCount.
            return new LabeledMetricType<>(new LabeledMetricData.Common(new CommonMetricData(
                    "history_sync_v2",
                    "incoming",
                    Lists.listOf("history-sync"),
                    Lifetime.PING,
                    false,
                    null,
                    false,
                    96,
                    null
            )),
                    HistorySyncMetrics.incomingCount,
                    ArrayHelpers.toSet(new String[]{"applied", "failed_to_apply", "reconciled"})
            );
        case 3:
            // The event carries one extra key, feature_id. Its category, name, ping list and
            // lifetime are given inline.
            return new EventMetricType<>(new CommonMetricData(
                    "nimbus_health",
                    "cache_not_ready_for_feature",
                    Lists.listOf("events"),
                    Lifetime.PING,
                    true,
                    null,
                    true,
                    32,
                    null
            ),
                    Lists.listOf("feature_id")
            );
        // Any tag other than 0 through 3 falls through to this event, which records
        // current_engines_count.
        default:
            return new EventMetricType<>(new CommonMetricData(
                    "search_engines",
                    "open_remove_screen",
                    Lists.listOf("events"),
                    Lifetime.PING,
                    false,
                    null,
                    true,
                    32,
                    null
            ),
                    Lists.listOf("current_engines_count")
            );
        }
    }
}
