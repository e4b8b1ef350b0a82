package mozilla.telemetry.glean.internal

/**
 * What a labeled metric is made with.
 */
sealed class LabeledMetricData {
    data class Common(
        val cmd: CommonMetricData,
    ) : LabeledMetricData()
}
