/*
 * Wraps a native RecordedContext object that is reached through a raw 64-bit handle, and forwards
 * each method call across the foreign-function boundary. A call counter keeps the native object
 * alive. It starts at 1 for the owner's reference, each call raises it while the call runs, and
 * destroy removes the owner's count. Whichever decrement reaches zero runs the cleaner, which
 * frees the native object. Each method writes the lowered handle and any arguments into one Memory
 * block, calls the native function, then reads the call status and any result buffer back from
 * that same block.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONException
import org.json.JSONObject

@Suppress("NAME_SHADOWING")
open class RecordedContextImpl : Disposable, AutoCloseable, RecordedContext {

    @Suppress("UNUSED_PARAMETER")
    constructor(handle: UniffiWithHandle, rawHandle: Long) {
        this.handle = rawHandle
        this.cleanable =
            UniffiLib.CLEANER.register(
                this,
                UniffiCleanAction(rawHandle),
            )
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Flips once, so that repeated destroy calls cannot decrement the counter more than once.
     */
    private val wasDestroyed = AtomicBoolean(false)
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?
    private val callCounter = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Removes only the owner's initial count, so calls already in progress still finish against a
     * live handle.
     */
    open override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs here only when no call is in flight. Otherwise the last running call
                // reaches zero and cleans instead.
                cleanable?.clean()
            }
        }
    }

    /**
     * Repeated close calls do nothing after the first, because destroy ignores every call after
     * its first.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Raises the counter for the duration of block. The retry loop checks and increments in one
     * step, so no increment can land after the counter reaches zero.
     */
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                // A counter of zero means the cleaner has already been asked to free the handle,
                // so any use now would touch freed memory.
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block()
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Example: the counter is 1, a call raises it to 2, destroy runs during the call
                // and lowers it to 1, and this decrement then reaches 0 and frees the object.
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object behind the handle when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Eight bytes hold the single 64-bit handle argument.
            val memory = Memory(8L)
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerHandle.write(cursor, handle)
            UniffiLib.uniffi_ptr_nimbus_fn_free_recordedcontext(memory)
        }
    }

    /**
     * The native clone writes the new handle over the argument in the same 8 bytes, so the result
     * is read from a fresh cursor at offset 0.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val memory = Memory(8L)
        val cursor = UniffiBufferCursor(memory)
        UniffiFfiSerializerHandle.write(cursor, handle)
        UniffiLib.uniffi_ptr_nimbus_fn_clone_recordedcontext(memory)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }

    // No primary constructor declared for this class.

    override fun `getEventQueries`(): Map<String, String> =
        FfiConverterMapStringString.lift(
            preventHandleFree {
                // The block is reused for input and output, so it is sized for the larger of the
                // handle argument or the status followed by the returned buffer.
                val memory =
                    Memory(
                        maxOf(
                            UniffiFfiSerializerLong.size(),
                            UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size(),
                        ).toLong(),
                    )
                UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeRecordedContext.lower(this))
                UniffiLib.uniffi_ptr_nimbus_fn_method_recordedcontext_get_event_queries(memory)
                val cursor = UniffiBufferCursor(memory)
                // The status sits at the start of the block and the result buffer follows it, so
                // one cursor reads both in order.
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(cursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(cursor)
            },
        )

    /**
     * This call returns nothing, so the block only needs room for the handle argument or the
     * status.
     */
    override fun `record`() {
        preventHandleFree {
            val memory =
                Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size(),
                        UniffiFfiSerializerUniffiRustCallStatus.size(),
                    ).toLong(),
                )
            UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeRecordedContext.lower(this))
            UniffiLib.uniffi_ptr_nimbus_fn_method_recordedcontext_record(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun `setEventQueryValues`(`values`: Map<String, Double>) {
        preventHandleFree {
            // The input is the handle followed by the serialized map, and the output is only the
            // status.
            val memory =
                Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                        UniffiFfiSerializerUniffiRustCallStatus.size(),
                    ).toLong(),
                )
            // Sharing one cursor places the map buffer right after the handle.
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeRecordedContext.lower(this))
            UniffiFfiSerializerRustBuffer.write(
                cursor,
                FfiConverterMapStringDouble.lower(
                    `values`,
                ),
            )
            UniffiLib.uniffi_ptr_nimbus_fn_method_recordedcontext_set_event_query_values(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * This follows the same layout as getEventQueries. Lifting the returned buffer into a
     * JSONObject is the step declared to throw JSONException.
     */
    @Throws(JSONException::class)
    override fun `toJson`(): JSONObject =
        FfiConverterTypeJsonObject.lift(
            preventHandleFree {
                val memory =
                    Memory(
                        maxOf(
                            UniffiFfiSerializerLong.size(),
                            UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size(),
                        ).toLong(),
                    )
                UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeRecordedContext.lower(this))
                UniffiLib.uniffi_ptr_nimbus_fn_method_recordedcontext_to_json(memory)
                val cursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(cursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(cursor)
            },
        )

    companion object
}
