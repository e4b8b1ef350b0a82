package mozilla.telemetry.glean.internal

/**
 * A distribution's buckets (lower bound to count), the sum of its samples and their number.
 */
data class DistributionData(
    var values: Map<Long, Long>,
    var sum: Long,
    var count: Long,
)
