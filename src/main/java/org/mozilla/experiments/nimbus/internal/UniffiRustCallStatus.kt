package org.mozilla.experiments.nimbus.internal

/**
 * Represents the call status for calls to scaffolding functions
 */
open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer,
) {
    companion object {
        /**
         * Code 0 with an empty buffer reads as success until a call writes a status.
         */
        fun default_(): UniffiRustCallStatus {
            return UniffiRustCallStatus(code = 0, errorBuf = RustBuffer.default())
        }
    }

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
