package mozilla.appservices.remotetabs

// Outcome of a call into the Rust code, with the error buffer for failed calls.
open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer,
) {
    companion object {
        fun default(): UniffiRustCallStatus = UniffiRustCallStatus(0, RustBuffer.default())
    }

    /**
     * Codes 0, 1 and 2 are distinct. Any other code makes all three checks false.
     */
    val isSuccess: Boolean
        get() = code == 0.toByte()

    val isError: Boolean
        get() = code == 1.toByte()

    val isPanic: Boolean
        get() = code == 2.toByte()
}
