/*
 * Turns an unexpected error status into a generic exception, freeing the error buffer without
 * reading it.
 */
package mozilla.appservices.relay

public object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer): InternalException {
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
