package mozilla.appservices.search

/**
 * An error the search component reports, with the reason the Rust side gives.
 */
sealed class SearchApiException(message: String) : kotlin.Exception(message) {
    class Other(
        val `reason`: String,
    ) : SearchApiException("reason=$reason")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SearchApiException> {
        override fun lift(error_buf: RustBuffer): SearchApiException = FfiConverterTypeSearchApiError.lift(error_buf)
    }
}
