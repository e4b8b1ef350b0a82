package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.internal.TimingDistributionMetric

/**
 * A metric of a distribution of durations, in the given unit. The definitions only make it: no
 * built code records into it yet.
 */
class TimingDistributionMetricType(meta: CommonMetricData, timeUnit: TimeUnit) {
    private val inner = TimingDistributionMetric(meta, timeUnit)
}
