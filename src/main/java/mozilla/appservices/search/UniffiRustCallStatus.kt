package mozilla.appservices.search

/**
 * Represents the call status for calls to scaffolding functions
 */
open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer,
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
}
