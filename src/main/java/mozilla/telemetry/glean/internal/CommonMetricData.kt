package mozilla.telemetry.glean.internal

/**
 * What every metric is made with: where it belongs, which pings carry it, how long its value
 * lasts and whether it records at all.
 */
data class CommonMetricData(
    var category: String,
    var name: String,
    var sendInPings: List<String>,
    var lifetime: Lifetime,
    var disabled: Boolean,
    var dynamicLabel: String? = null,
    var event: Boolean = false,
) {
    companion object
}
