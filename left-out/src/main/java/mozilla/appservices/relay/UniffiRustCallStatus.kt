/*
 * Wraps a native call's result code and error buffer. Code 0 is success, 1 is an error and 2 is a
 * panic, and any other code matches none of them.
 */
package mozilla.appservices.relay

open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer
) {
    companion object {
        fun default(): UniffiRustCallStatus {
            return UniffiRustCallStatus(0, RustBuffer.default())
        }
    }

    val isSuccess: Boolean get() = code == 0.toByte()

    val isError: Boolean get() = code == 1.toByte()

    val isPanic: Boolean get() = code == 2.toByte()
}
