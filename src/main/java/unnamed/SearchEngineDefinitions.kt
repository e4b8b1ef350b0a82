package unnamed

import mozilla.appservices.search.SearchEngineDefinition
import mozilla.appservices.search.SearchEngineDefinitionV3
import mozilla.appservices.search.SearchEngineUrl

/**
 * The app's search engine for a selector's definition; the app's engines carry no icon, so
 * [iconBytes] and [mimetype] are not kept. Throws IllegalArgumentException for a blank name or
 * identifier.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchEngineDefinition.toSearchEngine(iconBytes: ByteArray?, mimetype: String): SearchEngine =
    searchEngine(identifier, name, urls.search)

@Suppress("UNUSED_PARAMETER")
fun SearchEngineDefinitionV3.toSearchEngine(iconBytes: ByteArray?, mimetype: String): SearchEngine =
    searchEngine(identifier, name, urls.search)

private fun searchEngine(identifier: String, name: String, url: SearchEngineUrl): SearchEngine {
    require(name.isNotBlank()) { "Search engine name cannot be empty" }
    require(identifier.isNotBlank()) { "Search engine identifier cannot be empty" }
    val params = url.params.filter { it.value != null }.map { it.name + "=" + it.value } +
        listOfNotNull(url.searchTermParamName?.let { "$it={searchTerms}" })
    val resultUrl = if (params.isEmpty()) url.base else url.base + "?" + params.joinToString("&")
    return SearchEngine(identifier, name, listOf(resultUrl))
}
