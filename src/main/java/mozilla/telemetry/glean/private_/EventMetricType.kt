package mozilla.telemetry.glean.private_

import android.os.SystemClock
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.EventMetric
import mozilla.telemetry.glean.internal.RecordedEvent

/**
 * An event, recorded with the time it happened and its extras; the native core keeps only the
 * extras whose keys the metric allows.
 */
class EventMetricType<ExtraObject : EventExtras>(
    meta: CommonMetricData,
    allowedExtraKeys: List<String>,
) {
    private val inner = EventMetric(meta, allowedExtraKeys)

    fun record(extra: ExtraObject? = null) {
        inner.record(SystemClock.elapsedRealtime(), extra?.toExtraRecord() ?: emptyMap())
    }

    fun testGetValue(pingName: String? = null): List<RecordedEvent>? = inner.testGetValue(pingName)
}
