package org.mozilla.experiments.nimbus.internal

/**
 * An error the experiments client reports, with the reason the Rust side gives.
 */
sealed class NimbusException(message: String) : kotlin.Exception(message) {
    /** An error of the client's own use, which is only logged, not reported. */
    class ClientException(
        val `reason`: String,
    ) : NimbusException("reason=$reason")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<NimbusException> {
        override fun lift(error_buf: RustBuffer): NimbusException = FfiConverterTypeNimbusError.lift(error_buf)
    }
}
