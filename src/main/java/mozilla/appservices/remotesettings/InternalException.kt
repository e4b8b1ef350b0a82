package mozilla.appservices.remotesettings

/**
 * A failure of the bindings themselves, or a Rust call that panicked.
 */
class InternalException(message: String) : kotlin.Exception(message)
