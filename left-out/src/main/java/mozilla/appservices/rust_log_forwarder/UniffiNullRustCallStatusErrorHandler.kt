/*
 * Converts an error-status buffer into a generic InternalException, freeing the buffer first
 * because its contents are never read.
 */
package mozilla.appservices.rust_log_forwarder

internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer): InternalException {
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
