/*
 * Handles error statuses for calls that declare no error type by freeing the buffer and returning
 * a generic InternalException.
 */
package mozilla.appservices.viaduct

public object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer): InternalException {
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
