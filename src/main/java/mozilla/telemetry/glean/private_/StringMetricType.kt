package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.StringMetric

/**
 * A string whose last value set is kept by the native core.
 */
class StringMetricType internal constructor(private val inner: StringMetric) {
    constructor(meta: CommonMetricData) : this(StringMetric(meta))

    fun set(value: String) = inner.set(value)

    fun testGetValue(pingName: String? = null): String? = inner.testGetValue(pingName)
}
