package mozilla.telemetry.glean.internal

/**
 * A failure of the bindings themselves, or a native call that panicked.
 */
class InternalException(message: String) : kotlin.Exception(message)
