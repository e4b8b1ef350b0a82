package mozilla.appservices.search

/**
 * The kind of a search engine. No first-commit code names a value of it yet.
 */
enum class SearchEngineClassification 
