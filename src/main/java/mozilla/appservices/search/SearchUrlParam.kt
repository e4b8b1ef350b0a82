package mozilla.appservices.search

/**
 * A query parameter of a search engine URL.
 *
 * @property name The name of the query param.
 * @property value The value of the query param.
 */
data class SearchUrlParam (
    var `name`: kotlin.String, 
    var `value`: kotlin.String?, 
    var `enterpriseValue`: kotlin.String?, 
    var `experimentConfig`: kotlin.String?
)
{
    /**
     * Empty, so extension functions declared elsewhere can attach to SearchUrlParam.Companion.
     */
    companion object
}
