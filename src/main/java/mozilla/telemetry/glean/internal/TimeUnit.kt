package mozilla.telemetry.glean.internal

/**
 * The unit a time is measured and reported in.
 */
enum class TimeUnit {
    NANOSECOND,
    MICROSECOND,
    MILLISECOND,
    SECOND,
    MINUTE,
    HOUR,
    DAY,
    ;

    companion object
}
