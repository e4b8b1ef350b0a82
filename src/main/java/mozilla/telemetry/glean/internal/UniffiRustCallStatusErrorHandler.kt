/*
 * Turns a failed native call's error buffer into the exception that uniffiCheckCallStatus throws.
 */
package mozilla.telemetry.glean.internal

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E
}
