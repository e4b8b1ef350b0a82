package mozilla.telemetry.glean.internal

/**
 * How long a metric's value is kept: until its ping is sent, until the app stops, or for good.
 */
enum class Lifetime {
    PING,
    APPLICATION,
    USER,
}
