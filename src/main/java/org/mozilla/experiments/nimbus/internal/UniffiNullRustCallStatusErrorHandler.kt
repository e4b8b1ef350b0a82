/*
 * Frees an error buffer that nothing reads and reports the call as unexpected.
 */
package org.mozilla.experiments.nimbus.internal

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer): InternalException {
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
