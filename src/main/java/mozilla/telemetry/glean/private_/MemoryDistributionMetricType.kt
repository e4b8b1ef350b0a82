package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.MemoryDistributionMetric
import mozilla.telemetry.glean.internal.MemoryUnit

/**
 * A metric of a distribution of memory sizes, in the given unit.
 */
class MemoryDistributionMetricType(meta: CommonMetricData, memoryUnit: MemoryUnit) {
    private val inner = MemoryDistributionMetric(meta, memoryUnit)

    companion object {
        /** Records [samples] into [metric]. */
        @JvmStatic
        fun c(metric: MemoryDistributionMetricType, samples: List<Long>): Any {
            metric.inner.accumulateSamples(samples)
            return Unit
        }
    }
}
