/*
 * Defines Glean metrics for the "history-sync" ping under the category history_sync_v2. The
 * failure-reason string and the incoming and outgoing counters are built eagerly. The remaining
 * seven metrics are created by their initializer objects on first access.
 */
package unnamed

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.StringMetricType

object HistorySyncMetrics {

    /**
     * The PING lifetime means the recorded value is cleared once the history-sync ping is
     * submitted, so each ping reports only the current sync.
     */
    val failureReason: StringMetricType = StringMetricType(
        CommonMetricData(
            category = "history_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            false
        )
    )

    /**
     * Built on first read by its initializer, and the same instance is returned on every later
     * read.
     */
    val failureReasonDetails by lazy(FailureReasonDetailsInitializer(3))

    val failureReasonLabels by lazy(FailureReasonLabelsInitializer(2))

    val incomingCount: CounterMetricType = CounterMetricType(
        CommonMetricData(
            category = "history_sync_v2",
            name = "incoming",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            false
        )
    )

    val incomingLabels by lazy(IncomingLabelsInitializer(2))

    val outgoingCount: CounterMetricType = CounterMetricType(
        CommonMetricData(
            category = "history_sync_v2",
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            false
        )
    )

    val outgoingLabels by lazy(OutgoingLabelsInitializer(2))

    val startedAt by lazy(StartedAtInitializer(3))

    val finishedAt by lazy(FinishedAtInitializer(4))

    val uid by lazy(UidInitializer(2))
}
