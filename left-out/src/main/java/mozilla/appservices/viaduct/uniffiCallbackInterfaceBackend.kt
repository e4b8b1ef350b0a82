/*
 * Lets Rust call a Kotlin Backend object through a three-entry vtable of callbacks that the native
 * library receives once via register. Each callback reads its arguments from a shared memory
 * buffer with a cursor, and uses a handle to find the Backend in
 * FfiConverterTypeBackend.handleMap. uniffiFree and uniffiClone manage those handles. sendRequest
 * runs the call in a coroutine and reports the result later through a bound callback. It also
 * writes a drop callback back into the argument buffer so Rust can cancel the job.
 */
package mozilla.appservices.viaduct

import com.sun.jna.Memory
import com.sun.jna.Pointer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Vtable for the Backend callback interface
public object uniffiCallbackInterfaceBackend {
    /**
     * The write order sets each entry's slot in the vtable, and the buffer holds exactly three
     * entries, so adding an entry means changing both the size and the order.
     */
    internal fun register(lib: UniffiLib) {
        val vtable = Memory(UniffiFfiSerializerCallback.size() * 3L)
        val cursor = UniffiBufferCursor(vtable)
        UniffiFfiSerializerCallback.write(cursor, uniffiFree)
        UniffiFfiSerializerCallback.write(cursor, uniffiClone)
        UniffiFfiSerializerCallback.write(cursor, sendRequest)
        lib.uniffi_ptr_viaduct_fn_init_callback_vtable_backend(vtable)
    }

    internal object uniffiFree : UniffiCallbackFunction {
        override fun `callback`(`data`: Pointer) {
            val cursor = UniffiBufferCursor(`data`)
            val uniffiHandle = UniffiFfiSerializerHandle.read(cursor)
            // After removal the handle no longer resolves in handleMap, so Rust must not use it
            // again.
            FfiConverterTypeBackend.handleMap.remove(uniffiHandle)
        }
    }

    internal object uniffiClone : UniffiCallbackFunction {
        override fun `callback`(`data`: Pointer) {
            val cursor = UniffiBufferCursor(`data`)
            val uniffiHandle = UniffiFfiSerializerHandle.read(cursor)
            // Rust gets a new handle for the same Backend entry as the one it passed in.
            val clonedHandle = FfiConverterTypeBackend.handleMap.clone(uniffiHandle)
            // The cloned handle is returned in place of the arguments
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(`data`), clonedHandle)
        }
    }

    internal object sendRequest : UniffiCallbackFunction {
        override fun `callback`(`data`: Pointer) {
            val argsCursor = UniffiBufferCursor(`data`)
            // The arguments come in a fixed order (handle, request buffer, settings buffer, bound
            // callback), so these reads must stay in this order.
            val uniffiHandle = UniffiFfiSerializerHandle.read(argsCursor)
            val request = UniffiFfiSerializerRustBuffer.read(argsCursor)
            val settings = UniffiFfiSerializerRustBuffer.read(argsCursor)
            val uniffiCallback = UniffiFfiSerializerBoundCallback.read(argsCursor)
            // The lookup runs on the calling thread before the coroutine starts, so a bad handle
            // fails here rather than inside the job.
            val uniffiObj = FfiConverterTypeBackend.handleMap.get(uniffiHandle)

            // The callback returns without waiting, and the job later finishes the call by
            // invoking uniffiCallback with resultBuffer.
            val job = GlobalScope.launch {
                // The layout is the callback's data handle, then a call status, then the response
                // buffer; the error paths write only the first two.
                val resultBuffer = Memory(
                    UniffiFfiSerializerHandle.size() +
                        UniffiFfiSerializerUniffiRustCallStatus.size() +
                        UniffiFfiSerializerRustBuffer.size()
                )

                // Reports an unexpected failure to Rust, carrying the stack trace when it can be lowered
                fun completeWithUnexpectedError(e: Exception) {
                    val cursor = UniffiBufferCursor(resultBuffer)
                    UniffiFfiSerializerHandle.write(cursor, uniffiCallback.data)
                    try {
                        // Lowering the stack trace can itself throw, and then status 2 is still
                        // sent, with a default buffer.
                        val message = FfiConverterString.lower(e.stackTraceToString())
                        UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus(2.toByte(), message))
                    } catch (_: Throwable) {
                        UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus(2.toByte(), RustBuffer.default()))
                    }
                    uniffiCallback.callback.callback(resultBuffer)
                }

                val response = try {
                    uniffiObj.sendRequest(FfiConverterTypeRequest.lift(request), FfiConverterTypeClientSettings.lift(settings))
                } catch (e: ViaductException) {
                    try {
                        val cursor = UniffiBufferCursor(resultBuffer)
                        UniffiFfiSerializerHandle.write(cursor, uniffiCallback.data)
                        // A ViaductException goes back as status 1 with the lowered error. If
                        // lowering or the callback throws, the catch below sends status 2 instead.
                        UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus(1.toByte(), FfiConverterTypeViaductError.lower(e)))
                        uniffiCallback.callback.callback(resultBuffer)
                    } catch (e: Exception) {
                        completeWithUnexpectedError(e)
                    }
                    // Returning here keeps the success path from also writing and calling back.
                    return@launch
                } catch (e: Exception) {
                    completeWithUnexpectedError(e)
                    return@launch
                }

                try {
                    val cursor = UniffiBufferCursor(resultBuffer)
                    UniffiFfiSerializerHandle.write(cursor, uniffiCallback.data)
                    // A default status followed by the lowered response marks success.
                    UniffiFfiSerializerUniffiRustCallStatus.write(cursor, UniffiRustCallStatus.default())
                    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeResponse.lower(response))
                    uniffiCallback.callback.callback(resultBuffer)
                } catch (e: Exception) {
                    completeWithUnexpectedError(e)
                }
            }

            // The job is stored under a handle so the drop callback can find and cancel it. The
            // data buffer is then reused for output, after all arguments have been read.
            val jobHandle = uniffiForeignFutureHandleMap.insert(job)
            // Hand Rust the callback that cancels the job if it drops the future
            UniffiFfiSerializerForeignFutureDroppedCallback.write(
                UniffiBufferCursor(`data`),
                UniffiBoundCallback(uniffiForeignFutureDroppedCallbackImpl, jobHandle),
            )
        }
    }
}
