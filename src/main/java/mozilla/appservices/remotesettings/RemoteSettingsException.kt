package mozilla.appservices.remotesettings

/**
 * An error the remote settings component reports, with the reason the Rust side gives.
 */
sealed class RemoteSettingsException(message: String) : kotlin.Exception(message) {
    class Other(
        val `reason`: String,
    ) : RemoteSettingsException("reason=$reason")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RemoteSettingsException> {
        override fun lift(error_buf: RustBuffer): RemoteSettingsException = FfiConverterTypeRemoteSettingsError.lift(error_buf)
    }
}
