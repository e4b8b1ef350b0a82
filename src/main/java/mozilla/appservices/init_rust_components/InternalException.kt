package mozilla.appservices.init_rust_components

/**
 * A failure of the bindings themselves, or a Rust call that panicked.
 */
class InternalException(message: String) : kotlin.Exception(message)
