package mozilla.telemetry.glean.internal

/**
 * The kinds of error the native core counts for each metric.
 */
enum class ErrorType {
    INVALID_VALUE,
    INVALID_LABEL,
    INVALID_STATE,
    INVALID_OVERFLOW,
}
