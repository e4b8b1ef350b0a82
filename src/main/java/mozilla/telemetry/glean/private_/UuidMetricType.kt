package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.UuidMetric

/**
 * A metric of a UUID. The definitions only make it: no built code records into it yet.
 */
class UuidMetricType(meta: CommonMetricData) {
    private val inner = UuidMetric(meta)
}
