package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.DatetimeMetric
import mozilla.telemetry.glean.internal.TimeUnit

/**
 * A metric of a date and time, to the given unit. The definitions only make it: no built code
 * records into it yet.
 */
class DatetimeMetricType(meta: CommonMetricData, timeUnit: TimeUnit) {
    private val inner = DatetimeMetric(meta, timeUnit)
}
