/*
 * Holds the settings of one engine endpoint. All the fields are mutable, and every one except
 * excludePartnerCodeFromTelemetry may be null.
 */
package mozilla.appservices.search

data class JsonEngineUrl(
    var `base`: String?,
    var `method`: JsonEngineMethod?,
    var `params`: List<SearchUrlParam>?,
    var `searchTermParamName`: String?,
    var `displayNameMap`: Map<String, String>?,
    var `isNewUntil`: String?,
    var `excludePartnerCodeFromTelemetry`: Boolean,
    var `acceptedContentTypes`: List<String>?,
)
