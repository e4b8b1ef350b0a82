package mozilla.appservices.search

/**
 * An object whose Rust side is released by destroy().
 */
interface Disposable {
    fun destroy()
}
