package mozilla.telemetry.glean.internal

/**
 * Marks the constructor of an object with no native side behind it.
 */
object NoHandle
