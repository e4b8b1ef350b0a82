package org.mozilla.experiments.nimbus.internal

/**
 * An object whose Rust side is released by destroy().
 */
interface Disposable {
    fun destroy()
}
