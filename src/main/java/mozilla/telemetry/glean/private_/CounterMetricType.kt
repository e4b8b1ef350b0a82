package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric

/**
 * A count that only goes up, kept by the native core.
 */
class CounterMetricType internal constructor(private val inner: CounterMetric) {
    constructor(meta: CommonMetricData) : this(CounterMetric(meta))

    fun add(amount: Int = 1) = inner.add(amount)

    fun testGetValue(pingName: String? = null): Int? = inner.testGetValue(pingName)
}
