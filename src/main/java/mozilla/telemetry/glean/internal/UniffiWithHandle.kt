package mozilla.telemetry.glean.internal

/**
 * Marks the constructor that wraps a handle the native side returned.
 */
object UniffiWithHandle
