/*
 * Places an item either at the end (Append) or at a given unsigned index (Specific).
 */
package mozilla.appservices.places.uniffi

sealed class BookmarkPosition {
    object Append : BookmarkPosition()
    data class Specific (
        val `pos`: UInt
    ) : BookmarkPosition() {
        companion object
    }

    companion object
}
