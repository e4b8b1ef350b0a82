package mozilla.telemetry.glean.private_

/**
 * The reason codes of a ping that has none.
 */
enum class NoReasonCodes
