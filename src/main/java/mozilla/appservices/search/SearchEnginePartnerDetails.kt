/*
 * Holds a partner code and a telemetry suffix, either of which may be null.
 */
package mozilla.appservices.search

data class SearchEnginePartnerDetails(
    var `code`: String?,
    var `telemetrySuffix`: String?,
)
