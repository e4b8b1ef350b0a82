package mozilla.appservices.search

/**
 * The engines the selector chose for a user environment, and the app's default engines among them.
 */
data class RefinedSearchConfig(
    var `engines`: List<SearchEngineDefinition>,
    var `appDefaultEngineId`: String?,
    var `appPrivateDefaultEngineId`: String?,
)
