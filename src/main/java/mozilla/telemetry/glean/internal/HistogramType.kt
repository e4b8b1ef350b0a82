package mozilla.telemetry.glean.internal

/**
 * How a custom distribution spaces its buckets.
 */
enum class HistogramType {
    LINEAR,
}
