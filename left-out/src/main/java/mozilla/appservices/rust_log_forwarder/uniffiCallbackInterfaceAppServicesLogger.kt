/*
 * Exposes Kotlin logger objects to Rust as a table of three native callbacks, written into one
 * memory block that register hands to the library. Each callback gets a pointer to a shared
 * argument buffer, reads a handle (and, for log, a record buffer) from its start and resolves the
 * handle through FfiConverterTypeAppServicesLogger.handleMap. Any result is written back over that
 * same buffer from offset zero.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Memory
import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceAppServicesLogger {
    internal object log: UniffiCallbackFunction {
        override fun callback(uniffiFfiBuffer: Pointer) {
            var uniffiFfiBufferCursor = UniffiBufferCursor(uniffiFfiBuffer, 0L)
            var uniffiHandle = UniffiFfiSerializerHandle.read(uniffiFfiBufferCursor)
            var record = UniffiFfiSerializerRustBuffer.read(uniffiFfiBufferCursor)
            var uniffiObj = FfiConverterTypeAppServicesLogger.handleMap.get(uniffiHandle)
            try {
                uniffiObj.`log`(
                    FfiConverterTypeRecord.lift(record),
                )
                // A fresh cursor at offset zero makes the success status overwrite the arguments
                // already read, so the buffer carries the outcome back.
                val cursor = UniffiBufferCursor(uniffiFfiBuffer, 0L)
                UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus.default())
                return
            } catch (e: Exception) {
               var cursor = UniffiBufferCursor(uniffiFfiBuffer, 0L)
               try {
                   // The exception's stack trace becomes the status message, and code 2 marks it
                   // as a panic rather than an error.
                   val buffer = FfiConverterString.lower(e.stackTraceToString())
                   UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus(2, buffer))
               } catch (e: Throwable) {
                   // If lowering the trace itself fails, code 2 is still written with an empty
                   // default buffer so a status is always returned.
                   UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus(2, RustBuffer.default()))
               }
               return
            }
        }

    }

    internal object uniffiClone: UniffiCallbackFunction {
        override fun callback(uniffiFfiBuffer: Pointer) {
            var uniffiFfiBufferCursor = UniffiBufferCursor(uniffiFfiBuffer, 0L)
            var uniffiHandle = UniffiFfiSerializerHandle.read(uniffiFfiBufferCursor)
            val newHandle = FfiConverterTypeAppServicesLogger.handleMap.clone(uniffiHandle)
            // The cloned handle overwrites the original at offset zero as the callback's result.
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(uniffiFfiBuffer, 0L), newHandle)
        }
    }
    
    internal object uniffiFree: UniffiCallbackFunction {
        override fun callback(uniffiFfiBuffer: Pointer) {
            var uniffiFfiBufferCursor = UniffiBufferCursor(uniffiFfiBuffer, 0L)
            var uniffiHandle = UniffiFfiSerializerHandle.read(uniffiFfiBufferCursor)
            FfiConverterTypeAppServicesLogger.handleMap.remove(uniffiHandle)
        }
    }
    

    // The method to register the callback
    internal fun register(lib: UniffiLib) {
         val uniffiCallbackStructSize = UniffiFfiSerializerCallback.size() * 3L;
         var callbackStructBuffer: Memory = Memory(uniffiCallbackStructSize);
         var cursor = UniffiBufferCursor(callbackStructBuffer, 0L);
         // Slot order free, clone, log fixes the vtable layout; reordering these writes would
         // change which callback each slot invokes.
         UniffiFfiSerializerCallback.write(cursor, uniffiFree)
         UniffiFfiSerializerCallback.write(cursor, uniffiClone)
         UniffiFfiSerializerCallback.write(cursor, log)
         lib.uniffi_ptr_rust_log_forwarder_fn_init_callback_vtable_appserviceslogger(callbackStructBuffer)
    }
}
