package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric

/**
 * A count that only goes up, kept by the native core.
 */
class CounterMetricType(meta: CommonMetricData) {
    private val inner = CounterMetric(meta)

    fun add(amount: Int) = inner.add(amount)

    fun testGetValue(pingName: String?): Int? = inner.testGetValue(pingName)
}
