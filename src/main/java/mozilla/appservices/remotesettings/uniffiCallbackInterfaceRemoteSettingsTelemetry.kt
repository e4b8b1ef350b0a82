/*
 * Builds the table of native callbacks through which the Rust side frees, clones and calls Kotlin
 * RemoteSettingsTelemetry objects. Those objects are known to Rust only by handles from
 * FfiConverterTypeRemoteSettingsTelemetry.handleMap. Each callback receives one pointer to a
 * buffer that holds its arguments, and clone and reportUptake write their result back into that
 * same buffer.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Memory
import com.sun.jna.Pointer

/**
 * Gives the Rust side the functions through which it calls a Kotlin RemoteSettingsTelemetry.
 */
internal object uniffiCallbackInterfaceRemoteSettingsTelemetry {
    internal fun register(lib: UniffiLib) {
        // The vtable holds the free, clone and reportUptake callbacks in this order
        val vtable = Memory(UniffiFfiSerializerCallback.size() * 3L)
        // One cursor advances 8 bytes per write, placing each callback in the next slot of the
        // 24-byte table.
        val cursor = UniffiBufferCursor(vtable)
        UniffiFfiSerializerCallback.write(cursor, uniffiFree)
        UniffiFfiSerializerCallback.write(cursor, uniffiClone)
        UniffiFfiSerializerCallback.write(cursor, reportUptake)
        lib.uniffi_ptr_remote_settings_fn_init_callback_vtable_remotesettingstelemetry(vtable)
    }

    internal object uniffiFree : UniffiCallbackFunction {
        override fun callback(pointer: Pointer) {
            val handle = UniffiFfiSerializerHandle.read(UniffiBufferCursor(pointer))
            // An unknown handle makes remove throw InternalException.
            FfiConverterTypeRemoteSettingsTelemetry.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackFunction {
        override fun callback(pointer: Pointer) {
            val handle = UniffiFfiSerializerHandle.read(UniffiBufferCursor(pointer))
            // clone stores the same object again under a fresh odd handle, so freeing one handle
            // leaves the other valid.
            val clonedHandle = FfiConverterTypeRemoteSettingsTelemetry.handleMap.clone(handle)
            // A new cursor starts at offset 0 again, so the cloned handle overwrites the argument
            // and becomes the result.
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(pointer), clonedHandle)
        }
    }

    internal object reportUptake : UniffiCallbackFunction {
        override fun callback(pointer: Pointer) {
            val cursor = UniffiBufferCursor(pointer)
            val uniffiHandle = UniffiFfiSerializerHandle.read(cursor)
            val extrasBuffer = UniffiFfiSerializerRustBuffer.read(cursor)
            // The lookup sits outside the try, so an unknown handle's InternalException leaves
            // callback instead of becoming a call status.
            val kotlinCallbackInterface = FfiConverterTypeRemoteSettingsTelemetry.handleMap.get(uniffiHandle)
            try {
                kotlinCallbackInterface.reportUptake(FfiConverterTypeUptakeEventExtras.lift(extrasBuffer))
                // The status is written from the start of the buffer, over the arguments already
                // read.
                UniffiFfiSerializerUniffiRustCallStatus.write(UniffiBufferCursor(pointer), UniffiRustCallStatus.default_())
            } catch (e: Exception) {
                // Reported to Rust as an unexpected error, with the stack trace as its message
                val errorBuf = FfiConverterString.lower(e.stackTraceToString())
                UniffiFfiSerializerUniffiRustCallStatus.write(UniffiBufferCursor(pointer), UniffiRustCallStatus(UNIFFI_CALL_UNEXPECTED_ERROR, errorBuf))
            }
        }
    }
}
