/*
 * Models the three relay failure kinds as subclasses of one sealed exception, each building its
 * message from its own fields on every read. The companion is the error handler that lifts a Rust
 * error buffer into one of them through FfiConverterTypeRelayApiError.
 */
package mozilla.appservices.relay

@Suppress("NAME_SHADOWING")
sealed class RelayApiException: Exception() {
    // Each variant is a nested class
    class Api(val `status`: UShort, val `code`: String, val `detail`: String) : RelayApiException() {
        override val message
            get() = "status=${ `status` }, code=${ `code` }, detail=${ `detail` }"
    }

    class Network(val `reason`: String) : RelayApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }

    class Other(val `reason`: String) : RelayApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }


    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RelayApiException> {
        override fun lift(error_buf: RustBuffer): RelayApiException = FfiConverterTypeRelayApiError.lift(error_buf)
    }
}
