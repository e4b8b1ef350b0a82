/*
 * Holds a separator's guid, two Long timestamps, its parent's guid and its unsigned position
 * within that parent.
 */
package mozilla.appservices.places.uniffi

data class BookmarkSeparator (
    var `guid`: String,
    var `dateAdded`: Long,
    var `lastModified`: Long,
    var `parentGuid`: String,
    var `position`: UInt
) {
    companion object
}
