/*
 * Wraps a native tabs sync engine that is reached only through a numeric handle. Each sync method
 * writes the lowered engine and its arguments into one JNA Memory block, calls a native function,
 * then reads a call status and any result back from the start of that same block. The status goes
 * to uniffiCheckCallStatus with TabsApiException.ErrorHandler before any result is read, and the
 * result is lifted into Kotlin types. Lifetime is tracked by a counter that begins at one for the
 * object itself: preventHandleFree adds one per call, destroy removes the object's own one, and
 * whichever decrement reaches zero runs the clean action that frees the handle.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Memory
import java.nio.charset.CharacterCodingException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class TabsBridgedEngine : Disposable,
    AutoCloseable,
    TabsBridgedEngineInterface {

    /**
     * Makes destroy drop the object's own count at most once, so repeated destroy or close calls
     * cannot push the counter below the number of calls still running.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * One for the object's own reference plus one per call in flight. For example, during a single
     * call the value is 2; destroy then lowers it to 1, and the call's end lowers it to 0 and
     * triggers the clean action.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Handle written into the native clean and clone calls; 0 for objects built with NoHandle.
     */
    val handle: Long
    /**
     * Null for NoHandle objects, so every cleanable?.clean() step does nothing for them.
     */
    val cleanable: UniffiCleaner.Cleanable?

    // The marker argument only selects this constructor.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, rawHandle: Long) {
        handle = rawHandle
        // The clean action receives the raw handle and frees it natively when clean() runs.
        cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(rawHandle))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw and makes the clean action return early.
        handle = 0L
        cleanable = null
    }

    @Throws(InternalException::class)
    public override fun apply(timestamp: Long): List<String> =
        FfiConverterSequenceString.lift(
            preventHandleFree {
                // The block holds the arguments going in and the status plus result coming out, so
                // it is sized to the larger layout: two longs in, or a RustBuffer plus a status
                // out.
                val memory = Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                    )
                )
                val cursor = UniffiBufferCursor(memory)
                // The write order, engine first and then timestamp, sets the argument layout the
                // native function reads.
                UniffiFfiSerializerLong.write(cursor, FfiConverterTypeTabsBridgedEngine.lower(this))
                UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(timestamp))
                UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_apply(memory)
                // A new cursor starts again at offset 0, where the native side wrote the status
                // ahead of the result buffer.
                val resultCursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
                // If this throws, the result buffer is never read and preventHandleFree still
                // releases its count in its finally block.
                uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
                // The buffer leaves preventHandleFree before FfiConverterSequenceString lifts it,
                // so the lift runs after the call's count has been released.
                UniffiFfiSerializerRustBuffer.read(resultCursor)
            }
        )

    @Synchronized
    override fun close() {
        // Delegates to destroy, whose atomic flag already keeps a second close from having any
        // effect.
        this.destroy()
    }

    @Throws(CharacterCodingException::class, InternalException::class)
    public override fun ensureCurrentSyncId(newSyncId: kotlin.String): String =
        FfiConverterString.lift(
            preventHandleFree {
                // Input is the engine long plus the string's RustBuffer; output is a status plus
                // the returned string's RustBuffer.
                val memory = Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                    )
                )
                val cursor = UniffiBufferCursor(memory)
                UniffiFfiSerializerLong.write(cursor, FfiConverterTypeTabsBridgedEngine.lower(this))
                UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(newSyncId))
                UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_ensure_current_sync_id(memory)
                val resultCursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
                uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(resultCursor)
            }
        )

    override fun destroy() {
        // Only the first destroy gets past the compareAndSet. If a call is in flight the decrement
        // stops above zero, and that call's finally block runs the clean action instead.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            cleanable?.clean()
        }
    }

    /**
     * True once destroy has run, even while calls in flight still keep the handle from being
     * freed.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    @Throws(InternalException::class)
    public override fun lastSync(): Long =
        FfiConverterLong.lift(
            preventHandleFree {
                // Output here is a status followed by a plain long instead of a RustBuffer.
                val memory = Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size(),
                        UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                    )
                )
                UniffiFfiSerializerLong.write(
                    UniffiBufferCursor(memory),
                    FfiConverterTypeTabsBridgedEngine.lower(this)
                )
                UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_last_sync(memory)
                val resultCursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
                uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
                UniffiFfiSerializerLong.read(resultCursor)
            }
        )

    // Holds a call reference so the native handle is not freed while the block runs.
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Compare-and-set loop: it adds one to the counter unless the counter is 0, meaning the
        // handle has already been released, or Long.MAX_VALUE, where adding one would overflow.
        var status = callCounter.get()
        while (true) {
            // Zero is reached only after destroy and every call have dropped their counts, so the
            // clean action has already been triggered.
            if (status == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            } else if (status == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
            val desiredStatus = status + 1
            // Fails when another thread changed the counter after it was read; the loop then
            // reloads the value and checks again.
            val swapped = callCounter.compareAndSet(status, desiredStatus)
            if (swapped) {
                // Swap is successful
                break
            }
            status = callCounter.get()
        }
        try {
            // The block's value, often an unlifted RustBuffer, is returned once the count is
            // released.
            return block()
        } finally {
            // Runs even when the block throws. When destroy happened during this call, this is the
            // decrement that reaches zero and frees the handle.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Throws(InternalException::class)
    public override fun reset(): Unit =
        preventHandleFree {
            // No return value, so the block must hold only the engine long going in or the status
            // coming out.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            UniffiFfiSerializerLong.write(
                UniffiBufferCursor(memory),
                FfiConverterTypeTabsBridgedEngine.lower(this)
            )
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_reset(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(InternalException::class)
    public override fun resetLastSync(): Unit =
        preventHandleFree {
            // Same layout as reset: the engine long goes in and only a status comes back.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            UniffiFfiSerializerLong.write(
                UniffiBufferCursor(memory),
                FfiConverterTypeTabsBridgedEngine.lower(this)
            )
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_reset_last_sync(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(InternalException::class)
    public override fun resetSyncId(): String =
        FfiConverterString.lift(
            preventHandleFree {
                // Takes no arguments beyond the engine and returns a string in a RustBuffer after
                // the status.
                val memory = Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size(),
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                    )
                )
                UniffiFfiSerializerLong.write(
                    UniffiBufferCursor(memory),
                    FfiConverterTypeTabsBridgedEngine.lower(this)
                )
                UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_reset_sync_id(memory)
                val resultCursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
                uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(resultCursor)
            }
        )

    @Throws(CharacterCodingException::class, InternalException::class)
    public override fun setClients(clients: kotlin.String): Unit =
        preventHandleFree {
            // Passes the clients string as a RustBuffer after the engine and reads back only a
            // status.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeTabsBridgedEngine.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(clients))
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_set_clients(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(CharacterCodingException::class, InternalException::class)
    public override fun setUploaded(newTimestamp: kotlin.Long, uploaded: List<String>): Unit =
        preventHandleFree {
            // Three inputs in write order: engine, timestamp, then the uploaded list as a
            // RustBuffer.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() +
                        UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeTabsBridgedEngine.lower(this))
            UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(newTimestamp))
            // The whole list is lowered into one RustBuffer before the native call.
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceString.lower(uploaded))
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_set_uploaded(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(CharacterCodingException::class, InternalException::class)
    public override fun storeIncoming(incoming: List<String>): Unit =
        preventHandleFree {
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeTabsBridgedEngine.lower(this))
            // The incoming list crosses the boundary as a single RustBuffer, in the same way as
            // the uploaded list in setUploaded.
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceString.lower(incoming))
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_store_incoming(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(InternalException::class)
    public override fun syncFinished(): Unit =
        preventHandleFree {
            // Signals the end of a sync; memory holds the engine in and a status out.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            UniffiFfiSerializerLong.write(
                UniffiBufferCursor(memory),
                FfiConverterTypeTabsBridgedEngine.lower(this)
            )
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_sync_finished(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(InternalException::class)
    public override fun syncId(): String? =
        FfiConverterOptionalString.lift(
            preventHandleFree {
                // The returned RustBuffer is lifted by FfiConverterOptionalString, so the result
                // can be null.
                val memory = Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size(),
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                    )
                )
                UniffiFfiSerializerLong.write(
                    UniffiBufferCursor(memory),
                    FfiConverterTypeTabsBridgedEngine.lower(this)
                )
                UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_sync_id(memory)
                val resultCursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
                uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(resultCursor)
            }
        )

    @Throws(InternalException::class)
    public override fun syncStarted(): Unit =
        preventHandleFree {
            // Same shape as syncFinished: no arguments beyond the engine and no result beyond the
            // status.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            UniffiFfiSerializerLong.write(
                UniffiBufferCursor(memory),
                FfiConverterTypeTabsBridgedEngine.lower(this)
            )
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_sync_started(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    @Throws(InternalException::class)
    public fun uniffiCloneHandle(): Long {
        // NoHandle objects have no native handle to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // Eight bytes hold the handle going in and the cloned handle read back from the same
        // offset. Unlike the sync methods, no call status is read and no call count is taken.
        val memory = Memory(8L)
        val cursor = UniffiBufferCursor(memory)
        UniffiFfiSerializerHandle.write(cursor, handle)
        UniffiLib.uniffi_ptr_tabs_fn_clone_tabsbridgedengine(memory)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }

    @Throws(InternalException::class)
    public override fun wipe(): Unit =
        preventHandleFree {
            // Memory holds the engine long in and the call status out.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            UniffiFfiSerializerLong.write(
                UniffiBufferCursor(memory),
                FfiConverterTypeTabsBridgedEngine.lower(this)
            )
            UniffiLib.uniffi_ptr_tabs_fn_method_tabsbridgedengine_wipe(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
        }

    companion object

    /**
     * Holds only the raw handle, which run passes to the native free function.
     */
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle comes from NoHandle, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val memory = Memory(8L)
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerHandle.write(cursor, handle)
            UniffiLib.uniffi_ptr_tabs_fn_free_tabsbridgedengine(memory)
        }
    }
}
