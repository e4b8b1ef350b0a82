/*
 * Holds one relay mask address, with its settings, timestamps and counters, as a mutable data
 * class whose equality and copy cover all eighteen fields.
 */
package mozilla.appservices.relay

data class RelayAddress (
    var maskType: String,
    var enabled: Boolean,
    var description: String,
    var generatedFor: String,
    var blockListEmails: Boolean,
    var usedOn: String?,
    var id: Long,
    var address: String,
    var domain: Long,
    var fullAddress: String,
    var createdAt: String,
    var lastModifiedAt: String,
    var lastUsedAt: String?,
    var numForwarded: Long,
    var numBlocked: Long,
    var numLevelOneTrackersBlocked: Long,
    var numReplied: Long,
    var numSpam: Long
) {
    /**
     * The empty companion gives code a target for extension functions on RelayAddress.Companion.
     */
    companion object
}
