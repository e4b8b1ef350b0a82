package mozilla.telemetry.glean.internal

/**
 * The unit a time is measured and reported in.
 */
enum class TimeUnit {
    MILLISECOND,
    SECOND,
}
