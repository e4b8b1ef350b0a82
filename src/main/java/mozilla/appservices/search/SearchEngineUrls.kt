/*
 * Bundles one engine's URLs; only search is required, the other four are nullable.
 */
package mozilla.appservices.search

data class SearchEngineUrls (
    var `search`: SearchEngineUrl, 
    var `suggestions`: SearchEngineUrl?, 
    var `trending`: SearchEngineUrl?, 
    var `searchForm`: SearchEngineUrl?, 
    var `visualSearch`: SearchEngineUrl?
)
{
    companion object
}
