package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CustomDistributionMetric
import mozilla.telemetry.glean.internal.HistogramType

/**
 * A metric of a distribution over buckets the metric defines. The definitions only make it: no
 * built code records into it yet.
 */
class CustomDistributionMetricType(
    meta: CommonMetricData,
    rangeMin: Long,
    rangeMax: Long,
    bucketCount: Long,
    histogramType: HistogramType,
) {
    private val inner = CustomDistributionMetric(meta, rangeMin, rangeMax, bucketCount, histogramType)
}
