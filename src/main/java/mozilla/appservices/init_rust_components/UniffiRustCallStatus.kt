/*
 * Holds the byte code and error buffer from a native call; the predicates map codes 0, 1 and 2 to
 * success, error and panic.
 */
package mozilla.appservices.init_rust_components

open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer
) {
    fun isSuccess(): Boolean {
        return code == UNIFFI_CALL_SUCCESS
    }

    fun isError(): Boolean {
        return code == UNIFFI_CALL_ERROR
    }

    fun isPanic(): Boolean {
        return code == UNIFFI_CALL_UNEXPECTED_ERROR
    }

    companion object {
        fun default_(): UniffiRustCallStatus {
            return UniffiRustCallStatus(0.toByte(), RustBuffer.default())
        }
    }
}
