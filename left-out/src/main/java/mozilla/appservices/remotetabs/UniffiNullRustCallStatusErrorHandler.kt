/*
 * Handles errors for calls that declare no error type: it frees the error buffer and returns a
 * generic InternalException.
 */
package mozilla.appservices.remotetabs

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer): InternalException {
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
