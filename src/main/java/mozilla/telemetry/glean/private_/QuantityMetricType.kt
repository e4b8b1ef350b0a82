package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.QuantityMetric

/**
 * A metric of a count of something at a point, such as how many there are. The definitions only
 * make it: no built code records into it yet.
 */
class QuantityMetricType(meta: CommonMetricData) {
    private val inner = QuantityMetric(meta)
}
