package mozilla.telemetry.glean.internal

/**
 * An object whose native side is released by destroy().
 */
interface Disposable {
    fun destroy()
}
