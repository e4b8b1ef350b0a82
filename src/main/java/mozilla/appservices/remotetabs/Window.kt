/*
 * Mutable data holder for a window. Equality, hashing and copy come from the data class.
 */
package mozilla.appservices.remotetabs

data class Window constructor(
    var id: String,
    var lastUsed: Long,
    var index: UInt,
    var windowType: WindowType,
) {
    companion object
}
