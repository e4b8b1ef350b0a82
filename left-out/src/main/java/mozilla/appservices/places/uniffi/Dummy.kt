/*
 * Holds an optional list of history metadata records in a single mutable, nullable field.
 */
package mozilla.appservices.places.uniffi

data class Dummy (
    var `md`: List<HistoryMetadata>?
) {
    companion object
}
