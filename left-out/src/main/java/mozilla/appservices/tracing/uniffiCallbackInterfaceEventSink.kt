/*
 * Lets the native library call Kotlin EventSink implementations. register writes three callback
 * objects into a vtable block and hands it to the library once, from UniffiLib's init. Each
 * callback receives a pointer to a block that starts with a handle, and onEvent's block then holds
 * the event's RustBuffer. The handle is looked up in FfiConverterTypeEventSink.handleMap, and
 * outputs are written back from offset 0 of the same block. uniffiFree and uniffiClone keep that
 * map matched to the native side's copies, while onEvent runs the sink and then writes a call
 * status.
 */
package mozilla.appservices.tracing

import com.sun.jna.Memory
import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceEventSink {
    internal fun register(lib: UniffiLib) {
        // The vtable holds the free, clone and onEvent callbacks in this order
        val vtable = Memory(UniffiFfiSerializerCallback.size() * 3L)
        val cursor = UniffiBufferCursor(vtable)
        UniffiFfiSerializerCallback.write(cursor, uniffiFree)
        UniffiFfiSerializerCallback.write(cursor, uniffiClone)
        UniffiFfiSerializerCallback.write(cursor, onEvent)
        // The library receives the vtable block once, after all three entries are written.
        lib.uniffi_ptr_tracing_support_fn_init_callback_vtable_eventsink(vtable)
    }

        // The Rust code has released a handle; drop it from the handle map.
        internal object uniffiFree: UniffiCallbackFunction {
            @Throws(InternalException::class)
            override fun callback(pointer: Pointer) {
                val cursor = UniffiBufferCursor(pointer)
                val handle = UniffiFfiSerializerHandle.read(cursor)
        
                // After removal, the handle can no longer be resolved by onEvent.
                FfiConverterTypeEventSink.handleMap.remove(handle)
            }
        }
    
        // The Rust code has cloned a handle; clone it in the handle map and write the new
        // handle back.
        internal object uniffiClone: UniffiCallbackFunction {
            @Throws(InternalException::class)
            override fun callback(pointer: Pointer) {
                val cursor = UniffiBufferCursor(pointer)
                val handle = UniffiFfiSerializerHandle.read(cursor)
        
                val clonedHandle = FfiConverterTypeEventSink.handleMap.clone(handle)
                // A fresh cursor writes the new handle at offset 0, over the handle that was just
                // read.
                UniffiFfiSerializerHandle.write(UniffiBufferCursor(pointer), clonedHandle)
            }
        }
    
        internal object onEvent: UniffiCallbackFunction {
            @Throws(InternalException::class)
            override fun callback(pointer: Pointer) {
                val serializerBuffer = UniffiBufferCursor(pointer)
                val uniffiHandle = UniffiFfiSerializerHandle.read(serializerBuffer)
                // The event buffer follows the handle, so these two reads must stay in this order.
                val eventBuffer = UniffiFfiSerializerRustBuffer.read(serializerBuffer)
                // The lookup sits outside the try, so a failed lookup propagates instead of being
                // written as a status.
                val kotlinCallbackInterface = FfiConverterTypeEventSink.handleMap.get(uniffiHandle)
                try {
                    kotlinCallbackInterface.onEvent(`event` = FfiConverterTypeTracingEvent.lift(eventBuffer)
                    )
                    // Success overwrites the inputs at offset 0 with a default status.
                    UniffiFfiSerializerUniffiRustCallStatus.write(UniffiBufferCursor(pointer), UniffiRustCallStatus.default_())
                    return
                } catch (e: Exception) {
                    // Report the failure to Rust as an unexpected error
                    val statusCursor = UniffiBufferCursor(pointer)
                    try {
                        // The exception's stack trace text becomes the error buffer.
                        val errorBuf = FfiConverterString.lower(e.stackTraceToString())
                        UniffiFfiSerializerUniffiRustCallStatus.write(statusCursor, UniffiRustCallStatus(UNIFFI_CALL_UNEXPECTED_ERROR, errorBuf))
                    } catch (e: Throwable) {
                        // If building that text fails, the same code is still reported, with an
                        // empty default buffer.
                        UniffiFfiSerializerUniffiRustCallStatus.write(statusCursor, UniffiRustCallStatus(UNIFFI_CALL_UNEXPECTED_ERROR, RustBuffer.default()))
                    }
                    return
                }
            }
        }
}
