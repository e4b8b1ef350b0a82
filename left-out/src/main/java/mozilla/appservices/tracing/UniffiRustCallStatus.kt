/*
 * Holds the status byte and error buffer from a native call, with one predicate per known code and
 * a success default.
 */
package mozilla.appservices.tracing

open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer,
) {
    val isSuccess: Boolean
        get() = code == UNIFFI_CALL_SUCCESS

    val isError: Boolean
        get() = code == UNIFFI_CALL_ERROR

    val isPanic: Boolean
        get() = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        /**
         * onEvent writes this default to report success with an empty buffer.
         */
        fun default_(): UniffiRustCallStatus {
            return UniffiRustCallStatus(UNIFFI_CALL_SUCCESS, RustBuffer.default())
        }
    }
}
