package mozilla.appservices.search

/**
 * The HTTP method of an engine URL. No first-commit code names a value of it yet.
 */
enum class JsonEngineMethod
