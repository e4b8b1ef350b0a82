package org.mozilla.experiments.nimbus.internal

/**
 * A failure of the bindings themselves, or a Rust call that panicked.
 */
class InternalException(message: String) : kotlin.Exception(message)
