/*
 * Wraps the status code and error buffer of a Rust call; code 0 means success, 1 an error and 2 a
 * panic.
 */
package mozilla.appservices.rust_log_forwarder

internal open class UniffiRustCallStatus(
    val code: Byte,
    val errorBuf: RustBuffer,
) {
    val isSuccess
        get() = code == 0.toByte()
    val isError
        get() = code == 1.toByte()
    val isPanic
        get() = code == 2.toByte()

    companion object {
        fun default(): UniffiRustCallStatus {
            // Code 0 with an empty buffer is the success status.
            return UniffiRustCallStatus(0, RustBuffer.default())
        }
        
    }
    
}
