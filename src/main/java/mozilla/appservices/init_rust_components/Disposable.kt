package mozilla.appservices.init_rust_components

/**
 * An object whose Rust side is released by destroy().
 */
interface Disposable {
    fun destroy()
}
