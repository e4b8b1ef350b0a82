package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.MemoryDistributionMetric
import mozilla.telemetry.glean.internal.MemoryUnit

/**
 * A metric of a distribution of memory sizes, in the given unit. The definitions only make it: no
 * built code records into it yet.
 */
class MemoryDistributionMetricType(meta: CommonMetricData, memoryUnit: MemoryUnit) {
    private val inner = MemoryDistributionMetric(meta, memoryUnit)
}
