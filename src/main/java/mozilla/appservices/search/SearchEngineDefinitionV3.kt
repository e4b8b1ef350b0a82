package mozilla.appservices.search

/**
 * One search engine of a V3 refined configuration.
 */
data class SearchEngineDefinitionV3(
    var `aliases`: List<String>,
    var `charset`: String,
    var `classification`: SearchEngineClassificationV3,
    var `identifier`: String,
    var `isNewUntil`: String?,
    var `name`: String,
    var `optional`: Boolean,
    var `partner`: Map<String, SearchEnginePartnerDetails>?,
    var `urls`: SearchEngineUrls,
    var `orderHint`: UInt?,
    var `deprecated`: Boolean,
)
