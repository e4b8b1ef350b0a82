/*
 * Groups a search endpoint's base, method, query params and optional extra settings into one
 * mutable data value.
 */
package mozilla.appservices.search

/**
 * Only the first four fields must be given; the rest default to null or false.
 */
data class SearchEngineUrl (
    var `base`: kotlin.String, 
    var `method`: kotlin.String, 
    var `params`: List<SearchUrlParam>, 
    var `searchTermParamName`: kotlin.String?, 
    var `displayName`: kotlin.String? = null, 
    var `isNewUntil`: kotlin.String? = null, 
    var `excludePartnerCodeFromTelemetry`: kotlin.Boolean = false, 
    /**
     * @property `acceptedContentTypes` A list of accepted content MIME types.
     */var `acceptedContentTypes`: List<kotlin.String>? = null
)
{
    companion object
}
