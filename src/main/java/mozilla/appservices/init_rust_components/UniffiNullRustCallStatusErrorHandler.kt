/*
 * Handles CALL_ERROR for calls that declare no error type: it frees the error buffer and returns a
 * generic InternalException.
 */
package mozilla.appservices.init_rust_components

object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer): InternalException = 
    
    RustBuffer.free(error_buf).let {
        InternalException("Unexpected CALL_ERROR")
    }
    
}
