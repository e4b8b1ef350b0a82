package mozilla.telemetry.glean.private_

import android.os.SystemClock
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.EventMetric
import mozilla.telemetry.glean.internal.Lifetime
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

    /**
     * The form that takes the metric's data one by one, and its extra keys with their
     * descriptions.
     */
    constructor(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>,
        extraKeys: Map<String, String>,
    ) : this(CommonMetricData(category, name, sendInPings, lifetime, disabled, null, true), extraKeys.keys.toList())

    fun record(extra: ExtraObject?) {
        inner.record(SystemClock.elapsedRealtime(), extra?.toExtraRecord() ?: emptyMap())
    }

    fun testGetValue(pingName: String?): List<RecordedEvent>? = inner.testGetValue(pingName)
}
