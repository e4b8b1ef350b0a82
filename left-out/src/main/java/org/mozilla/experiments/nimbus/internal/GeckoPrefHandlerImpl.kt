/*
 * Wraps a native Nimbus gecko-pref handler, identified by a Long handle, and forwards each
 * interface method to a native function. Every native call runs inside preventHandleFree, which
 * raises callCounter for the length of the call so the handle cannot be freed mid-call. destroy
 * removes the object's own count of one, and whichever of destroy or the last running call brings
 * the counter to zero runs the cleanable, whose UniffiCleanAction frees the handle. Each method
 * writes its arguments into one JNA Memory block, calls the native function with it, then reads
 * the call status and any result back from the same block.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GeckoPrefHandlerImpl: Disposable, AutoCloseable, GeckoPrefHandler
{
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference and each running call adds one. For example, if
    // destroy runs during one call, the count goes 2 to 1, then to 0 when the call ends, so the
    // free runs after it.
    private val callCounter = AtomicLong(1)
    val handle: Long

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action keeps only a copy of the handle, not this object, so running it needs
        // no reference to the wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    internal constructor(noHandle: NoHandle) {
        // A zero handle means there is no native side: uniffiCloneHandle rejects it, and with a
        // null cleanable nothing is ever freed.
        this.handle = 0L
        this.cleanable = null
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     */
    override fun destroy() {
        // compareAndSet makes repeated destroy or close calls drop the counter only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * @suppress
     */
    override fun getPrefsWithState(
    ): Map<String, Map<String, GeckoPrefState>> {
        return FfiConverterMapStringMapStringTypeGeckoPrefState.lift(
            preventHandleFree {
                // The same memory carries the handle in and the call status and result out.
                val memory = Memory(
                    maxOf(
                        UniffiFfiSerializerLong.size(),
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size(),
                    ).toLong()
                )
                // The handle is written at offset zero. After the call, the status is read from
                // offset zero and the RustBuffer right after it, so the block is sized for the
                // larger of the two layouts.
                UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeGeckoPrefHandler.lower(this))
                UniffiLib.uniffi_ptr_nimbus_fn_method_geckoprefhandler_get_prefs_with_state(memory)
                val cursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(cursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(cursor)
            }
        )
    }

    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // decrease-increase pattern
        while (true) {
            val c = callCounter.get()
            // Zero means destroy has run and every call has finished, so the handle may already be
            // freed and new calls are refused.
            if (c == 0L) {
                throw IllegalStateException(
                    "${this.javaClass.simpleName} object has already been destroyed",
                )
            } else if (c == Long.MAX_VALUE) {
                throw IllegalStateException(
                    "${this.javaClass.simpleName} call counter would overflow",
                )
            }
            // Retries if another thread changed the counter between the read and the increment.
            if (callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }
        // Use a `finally` block to ensure that the `decrementCount` function
        // is called once for each call to `incrementCount`.
        try {
            return block()
        } finally {
            // Runs even when block throws; if destroy happened in the meantime, this call is the
            // last user and frees the handle.
            if (callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    override fun setGeckoPrefsOriginalValues(
        prefs: List<OriginalGeckoPref>
    ):  Unit {
        return preventHandleFree() {
            // The input is the handle followed by a RustBuffer holding the lowered list; the
            // output is only the call status at offset zero.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size(),
                ).toLong()
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeGeckoPrefHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceTypeOriginalGeckoPref.lower(prefs))
            UniffiLib.uniffi_ptr_nimbus_fn_method_geckoprefhandler_set_gecko_prefs_original_values(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }.let {
            Unit
        }
    }

    // Uses the same memory layout and steps as setGeckoPrefsOriginalValues, lowering a
    // GeckoPrefState list instead.
    override fun setGeckoPrefsState(
        newPrefsState: List<GeckoPrefState>
    ):  Unit {
        return preventHandleFree() {
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size(),
                ).toLong()
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeGeckoPrefHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceTypeGeckoPrefState.lower(newPrefsState))
            UniffiLib.uniffi_ptr_nimbus_fn_method_geckoprefhandler_set_gecko_prefs_state(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }.let {
            Unit
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // These eight bytes carry the handle in and the cloned handle out, both at offset zero.
        val memory = Memory(8L)
        UniffiFfiSerializerHandle.write(UniffiBufferCursor(memory), handle)
        UniffiLib.uniffi_ptr_nimbus_fn_clone_geckoprefhandler(memory)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle owns no native object, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            val memory = Memory(8L)
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(memory), handle)
            UniffiLib.uniffi_ptr_nimbus_fn_free_geckoprefhandler(memory)
        }
    }

    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable?

    companion object
}
