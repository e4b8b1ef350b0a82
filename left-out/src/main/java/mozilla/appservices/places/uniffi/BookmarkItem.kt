/*
 * Represents one bookmark tree node as exactly one of three cases, each wrapping its own record: a
 * bookmark, a folder or a separator.
 */
package mozilla.appservices.places.uniffi

sealed class BookmarkItem {
    data class Bookmark (
        val `b`: BookmarkData
    ) : BookmarkItem() {
        companion object
    }
    data class Folder (
        val `f`: BookmarkFolder
    ) : BookmarkItem() {
        companion object
    }
    data class Separator (
        val `s`: BookmarkSeparator
    ) : BookmarkItem() {
        companion object
    }

    companion object
}
