package mozilla.appservices.search

/**
 * The engines the selector chose for a V3 user environment, and the app's default engines among them.
 */
data class RefinedSearchConfigV3(
    var `engines`: List<SearchEngineDefinitionV3>,
    var `appDefaultEngineId`: String?,
    var `appPrivateDefaultEngineId`: String?,
)
