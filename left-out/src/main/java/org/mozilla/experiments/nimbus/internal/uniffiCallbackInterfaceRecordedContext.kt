/*
 * Exposes a Kotlin RecordedContext to native code through a table of callbacks. register fills a
 * six-entry vtable with the callback objects and hands it to the native library, so it has to run
 * before native code can call any of them. Each callback gets a pointer to one shared buffer. It
 * reads the object handle, and any argument, from the front, then resolves the live object through
 * FfiConverterTypeRecordedContext.handleMap. Last, it writes a call status and any return value
 * back over the same buffer from its start. uniffiFree and uniffiClone change entries in that
 * handle map instead of calling into the object.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import com.sun.jna.Pointer
import org.json.JSONObject

internal object uniffiCallbackInterfaceRecordedContext {
    internal fun register(lib: UniffiLib) {
        // One vtable slot per callback, written in the order the native side reads them
        val vtable = Memory(UniffiFfiSerializerCallback.size() * 6L)
        // The cursor advances after each write, so each callback lands in the slot after the
        // previous one.
        val vtableCursor = UniffiBufferCursor(vtable)
        UniffiFfiSerializerCallback.write(vtableCursor, uniffiFree)
        UniffiFfiSerializerCallback.write(vtableCursor, uniffiClone)
        UniffiFfiSerializerCallback.write(vtableCursor, getEventQueries)
        UniffiFfiSerializerCallback.write(vtableCursor, record_)
        UniffiFfiSerializerCallback.write(vtableCursor, setEventQueryValues)
        UniffiFfiSerializerCallback.write(vtableCursor, toJson)
        // Installs the filled table on the native side, after which native code can invoke any of
        // the six entries.
        lib.uniffi_ptr_nimbus_fn_init_callback_vtable_recordedcontext(vtable)
    }

    /**
     * Returns the context's event queries to native code as a lowered map of strings to strings.
     */
    internal object getEventQueries : UniffiCallbackFunction {
        override fun callback(
            uniffiFfiSerializerHandle: Pointer
        ) {
            val uniffiFfiSerializer = UniffiBufferCursor(uniffiFfiSerializerHandle)
            // The buffer begins with the handle of the Kotlin object this call targets.
            val uniffiReturnValue = UniffiFfiSerializerHandle.read(
                uniffiFfiSerializer
            )
            // Resolves the handle to the Kotlin object stored earlier in the handle map.
            val context = FfiConverterTypeRecordedContext.handleMap.get(uniffiReturnValue)
            try {
                val returnValue = context.getEventQueries()
                // A fresh cursor at the buffer start, so the reply overwrites the handle read
                // above, which is no longer needed.
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                UniffiFfiSerializerUniffiRustCallStatus.write(
                    resultCursor,
                    UniffiRustCallStatus.default_()
                )
                // The map is written right after the status, so the reply reads as status first,
                // then value.
                UniffiFfiSerializerRustBuffer.write(
                    resultCursor,
                    FfiConverterMapStringString.lower(returnValue)
                )
            } catch (e: Exception) {
                // Report the failure to the native side with the exception's stack trace
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                // Lowering the stack trace can itself throw, and the inner catch then still
                // reports a status of 2, but with an empty RustBuffer instead of a message.
                try {
                    val lowered = FfiConverterString.lower(e.stackTraceToString())
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, lowered)
                    )
                } catch (e: Throwable) {
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, RustBuffer.default())
                    )
                }
            }
        }
    }

    /**
     * Runs the context's record() and reports only a status, since there is no return value to
     * send back.
     */
    internal object record_ : UniffiCallbackFunction {
        override fun callback(
            uniffiFfiSerializerHandle: Pointer
        ) {
            val uniffiFfiSerializer = UniffiBufferCursor(uniffiFfiSerializerHandle)
            val uniffiReturnValue = UniffiFfiSerializerHandle.read(
                uniffiFfiSerializer
            )
            val context = FfiConverterTypeRecordedContext.handleMap.get(uniffiReturnValue)
            try {
                context.record()
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                UniffiFfiSerializerUniffiRustCallStatus.write(
                    resultCursor,
                    UniffiRustCallStatus.default_()
                )
            } catch (e: Exception) {
                // Report the failure to the native side with the exception's stack trace
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                try {
                    val lowered = FfiConverterString.lower(e.stackTraceToString())
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, lowered)
                    )
                } catch (e: Throwable) {
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, RustBuffer.default())
                    )
                }
            }
        }
    }

    /**
     * Passes a map of strings to doubles from native code into the context.
     */
    internal object setEventQueryValues : UniffiCallbackFunction {
        override fun callback(
            uniffiFfiSerializerHandle: Pointer
        ) {
            val uniffiFfiSerializer = UniffiBufferCursor(uniffiFfiSerializerHandle)
            val uniffiReturnValue = UniffiFfiSerializerHandle.read(
                uniffiFfiSerializer
            )
            // The argument follows the handle in the buffer and must be read before any reply is
            // written, because the reply overwrites the buffer from its start.
            val uniffiExtraArgument1 = UniffiFfiSerializerRustBuffer.read(
                uniffiFfiSerializer
            )
            val context = FfiConverterTypeRecordedContext.handleMap.get(uniffiReturnValue)
            try {
                // Lifting happens inside the try, so a lift that throws an Exception is reported
                // through the call status like a failure of the method itself.
                context.setEventQueryValues(
                    FfiConverterMapStringDouble.lift(uniffiExtraArgument1)
                )
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                UniffiFfiSerializerUniffiRustCallStatus.write(
                    resultCursor,
                    UniffiRustCallStatus.default_()
                )
            } catch (e: Exception) {
                // Report the failure to the native side with the exception's stack trace
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                try {
                    val lowered = FfiConverterString.lower(e.stackTraceToString())
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, lowered)
                    )
                } catch (e: Throwable) {
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, RustBuffer.default())
                    )
                }
            }
        }
    }

    /**
     * Returns the context's JSON form, lowered through the JsonObject converter into a RustBuffer.
     */
    internal object toJson : UniffiCallbackFunction {
        override fun callback(
            uniffiFfiSerializerHandle: Pointer
        ) {
            val uniffiFfiSerializer = UniffiBufferCursor(uniffiFfiSerializerHandle)
            val uniffiReturnValue = UniffiFfiSerializerHandle.read(
                uniffiFfiSerializer
            )
            val context = FfiConverterTypeRecordedContext.handleMap.get(uniffiReturnValue)
            try {
                val returnValue: JSONObject = context.toJson()
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                UniffiFfiSerializerUniffiRustCallStatus.write(
                    resultCursor,
                    UniffiRustCallStatus.default_()
                )
                // The JSON buffer follows the status, the same layout getEventQueries uses for its
                // map.
                UniffiFfiSerializerRustBuffer.write(
                    resultCursor,
                    FfiConverterTypeJsonObject.lower(returnValue)
                )
            } catch (e: Exception) {
                // Report the failure to the native side with the exception's stack trace
                val resultCursor = UniffiBufferCursor(uniffiFfiSerializerHandle)
                try {
                    val lowered = FfiConverterString.lower(e.stackTraceToString())
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, lowered)
                    )
                } catch (e: Throwable) {
                    UniffiFfiSerializerUniffiRustCallStatus.write(
                        resultCursor,
                        UniffiRustCallStatus(2, RustBuffer.default())
                    )
                }
            }
        }
    }

    /**
     * Removes the handle from the map when native code releases it, and writes nothing back, not
     * even a call status.
     */
    internal object uniffiFree : UniffiCallbackFunction {
        override fun callback(
            uniffiFfiSerializerHandle: Pointer
        ) {
            val uniffiFfiSerializer = UniffiBufferCursor(uniffiFfiSerializerHandle)
            val handle = UniffiFfiSerializerHandle.read(uniffiFfiSerializer)
            FfiConverterTypeRecordedContext.handleMap.remove(handle)
        }
    }

    /**
     * Asks the handle map for a clone of the given handle and returns the new handle in place of
     * the one read.
     */
    internal object uniffiClone : UniffiCallbackFunction {
        override fun callback(
            uniffiFfiSerializerHandle: Pointer
        ) {
            val uniffiFfiSerializer = UniffiBufferCursor(uniffiFfiSerializerHandle)
            val handle = UniffiFfiSerializerHandle.read(uniffiFfiSerializer)

            // Writing starts at the buffer start again, so the cloned handle overwrites the input
            // handle.
            UniffiFfiSerializerHandle.write(
                UniffiBufferCursor(uniffiFfiSerializerHandle),
                FfiConverterTypeRecordedContext.handleMap.clone(handle)
            )
        }
    }
}
