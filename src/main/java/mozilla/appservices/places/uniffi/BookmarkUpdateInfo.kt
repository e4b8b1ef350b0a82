/*
 * Describes an update to the item named by guid; its title, url, parent guid and position are each
 * nullable.
 */
package mozilla.appservices.places.uniffi

data class BookmarkUpdateInfo (
    var `guid`: String,
    var `title`: String?,
    var `url`: String?,
    var `parentGuid`: String?,
    var `position`: UInt?
) {
    companion object
}
