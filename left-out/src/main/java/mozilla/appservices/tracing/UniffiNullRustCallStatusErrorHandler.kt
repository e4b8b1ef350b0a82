/*
 * Handles CALL_ERROR for calls without an error type: it frees the buffer and returns a generic
 * exception.
 */
package mozilla.appservices.tracing

internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer): InternalException {
        // Freeing here releases the native buffer, because its contents are never read.
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
