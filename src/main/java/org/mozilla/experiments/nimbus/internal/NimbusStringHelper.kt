package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class NimbusStringHelper : Disposable, AutoCloseable, NimbusStringHelperInterface {

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() releases; each call in progress
     * adds one. Whoever brings it to 0 frees the handle, so it is never freed while a call is
     * still running.
     */
    private val callCounter = AtomicLong(1)

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action keeps only the handle value, so it does not hold this object alive.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // An object without a Rust handle: nothing gets registered for cleanup.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the handle was already released, so a call now would reach freed
            // Rust memory.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block()
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Objects built with NoHandle hold 0 and have no Rust object to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // One 8-byte slot holds the handle going in, and the call overwrites it with the cloned
        // handle, which is read back from the start.
        val buf = Memory(8)
        UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), handle)
        UniffiLib.uniffi_ptr_nimbus_fn_clone_nimbusstringhelper(buf)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(buf))
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Long) : Runnable {
        override fun run() {
            // A handle of 0 means no Rust object exists, so there is nothing to free.
            if (pointer == 0L) {
                return
            }
            val buf = Memory(8)
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), pointer)
            UniffiLib.uniffi_ptr_nimbus_fn_free_nimbusstringhelper(buf)
        }
    }
    
    override fun `getUuid`(`input`: String) : String? =
        FfiConverterOptionalString.lift(
            preventHandleFree {
                // Arguments are written from the start of the buffer; the call status
                // and the return value are read back from the start afterwards.
                val buf = Memory(maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                ))
                val argsCursor = UniffiBufferCursor(buf)
                UniffiFfiSerializerLong.write(argsCursor, FfiConverterTypeNimbusStringHelper.lower(this))
                UniffiFfiSerializerRustBuffer.write(argsCursor, (FfiConverterString.lower(`input`)))
                UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusstringhelper_get_uuid(buf)
                val returnCursor = UniffiBufferCursor(buf)
                // The call status sits ahead of the return value, so it must be read first to
                // place the cursor on the result.
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(returnCursor)
            }
        )
    

    
    override fun `stringFormat`(`template`: String, `uuid`: String?) : String =
        FfiConverterString.lift(
            preventHandleFree {
                // Both layouts share one buffer, so it is sized for the larger: handle plus two
                // RustBuffers going in, or RustBuffer plus status coming out.
                val buf = Memory(maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                ))
                val argsCursor = UniffiBufferCursor(buf)
                UniffiFfiSerializerLong.write(argsCursor, FfiConverterTypeNimbusStringHelper.lower(this))
                UniffiFfiSerializerRustBuffer.write(argsCursor, (FfiConverterString.lower(`template`)))
                // A null uuid is still written; the optional converter encodes the missing value
                // in the RustBuffer.
                UniffiFfiSerializerRustBuffer.write(argsCursor, (FfiConverterOptionalString.lower(`uuid`)))
                UniffiLib.uniffi_ptr_nimbus_fn_method_nimbusstringhelper_string_format(buf)
                val returnCursor = UniffiBufferCursor(buf)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(returnCursor)
            }
        )
    

    

    

    companion object

}
