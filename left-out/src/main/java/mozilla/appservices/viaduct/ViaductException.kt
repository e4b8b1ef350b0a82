/*
 * Defines the errors native viaduct calls can raise as a sealed hierarchy, so a when over them can
 * be exhaustive. Variants that carry one string report it as "v1=<value>", and variants with no
 * data report an empty message. The companion object acts as the error handler. It builds a
 * ViaductException from an error buffer by passing it to FfiConverterTypeViaductError.
 */
package mozilla.appservices.viaduct

sealed class ViaductException: Exception() {
    class BackendException(
        val v1: String
    ) : ViaductException() {
        /**
         * The message is rebuilt from v1 on each read. For example, v1 "timeout" gives
         * "v1=timeout".
         */
        override val message
            get() = "v1=${ v1 }"

    }

    class NetworkException(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }

    class UrlException(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }

    /**
     * This variant has no data, so its message is an empty string rather than null.
     */
    class BackendAlreadyInitialized : ViaductException() {
        override val message
            get() = ""

    }

    class BackendNotInitialized : ViaductException() {
        override val message
            get() = ""

    }

    class SetBackendException : ViaductException() {
        override val message
            get() = ""

    }

    class NonTlsUrl : ViaductException() {
        override val message
            get() = ""

    }

    class RequestHeaderException(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }

    class OhttpResponseException(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }

    class OhttpRequestException(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }

    class OhttpNotSupported : ViaductException() {
        override val message
            get() = ""

    }

    class OhttpConfigFetchFailed(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }

    class OhttpChannelNotConfigured(
        val v1: String
    ) : ViaductException() {
        override val message
            get() = "v1=${ v1 }"

    }


    /**
     * Because this is the companion, ViaductException itself can be passed wherever a
     * UniffiRustCallStatusErrorHandler<ViaductException> is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ViaductException> {
        /**
         * All decoding is left to the converter, and this handler adds no fallback.
         */
        override fun lift(error_buf: RustBuffer): ViaductException = FfiConverterTypeViaductError.lift(error_buf)
    }
}
