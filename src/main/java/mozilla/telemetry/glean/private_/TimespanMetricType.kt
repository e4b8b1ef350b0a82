package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.internal.TimespanMetric

/**
 * A metric of a span of time, in the given unit. The definitions only make it: no built code
 * records into it yet.
 */
class TimespanMetricType(meta: CommonMetricData, timeUnit: TimeUnit) {
    private val inner = TimespanMetric(meta, timeUnit)
}
