/*
 * Groups an engine's optional URLs by purpose; any of them may be null.
 */
package mozilla.appservices.search

data class JsonEngineUrls(
    var `search`: JsonEngineUrl?,
    var `suggestions`: JsonEngineUrl?,
    var `trending`: JsonEngineUrl?,
    var `searchForm`: JsonEngineUrl?,
    var `visualSearch`: JsonEngineUrl?,
)
