package mozilla.appservices.search

/**
 * One search engine of a refined configuration.
 */
data class SearchEngineDefinition(
    var `aliases`: List<String>,
    var `charset`: String,
    var `classification`: SearchEngineClassification,
    var `identifier`: String,
    var `isNewUntil`: String?,
    var `name`: String,
    var `optional`: Boolean,
    var `partnerCode`: String,
    var `telemetrySuffix`: String,
    var `urls`: SearchEngineUrls,
    var `orderHint`: UInt?,
    var `clickUrl`: String?,
)
