package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.StringListMetric

/** A list of strings kept by the native core; each value added goes to the end of the list. */
class StringListMetricType(meta: CommonMetricData) {
    private val inner = StringListMetric(meta)

    companion object {
        /** Adds the value to the metric's list. */
        @JvmStatic
        fun b(metric: StringListMetricType, value: String): Any = metric.inner.add(value)
    }
}
