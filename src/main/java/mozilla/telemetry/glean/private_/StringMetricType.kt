package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.StringMetric

/**
 * A string whose last value set is kept by the native core. The definitions only make it: no
 * built code records into it yet.
 */
class StringMetricType(meta: CommonMetricData) {
    private val inner = StringMetric(meta)
}
