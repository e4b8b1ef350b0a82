package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData

/**
 * A true or false value, kept by the native core. The definitions only make it: no built code
 * records into it yet.
 */
class BooleanMetricType(meta: CommonMetricData) {
    private val inner = BooleanMetric(meta)
}
