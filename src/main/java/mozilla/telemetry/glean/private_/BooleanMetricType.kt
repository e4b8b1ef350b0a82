package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData

/**
 * A true or false value, kept by the native core.
 */
class BooleanMetricType internal constructor(private val inner: BooleanMetric) {
    constructor(meta: CommonMetricData) : this(BooleanMetric(meta))

    fun set(value: Boolean) = inner.set(value)

    fun testGetValue(pingName: String? = null): Boolean? = inner.testGetValue(pingName)
}
