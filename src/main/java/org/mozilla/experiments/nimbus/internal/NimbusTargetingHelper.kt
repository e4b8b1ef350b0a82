package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class NimbusTargetingHelper : Disposable, AutoCloseable, NimbusTargetingHelperInterface {

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * One count belongs to the object until destroy(); in-flight calls add more. The handle is
     * freed only when the count returns to 0.
     */
    private val callCounter = AtomicLong(1)

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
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
            // A count of 0 means destroy() and all earlier calls are finished and the handle has
            // been freed; no call may start after that.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from overflowing into a negative count.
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
        // A NoHandle object stores 0 and has no Rust object behind it to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // The clone call reuses the same 8 bytes: the old handle is written in and the new handle
        // is read out from offset 0.
        val buf = Memory(8)
        UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), handle)
        UniffiLib.uniffi_ptr_nimbus_fn_clone_nimbustargetinghelper(buf)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(buf))
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Long) : Runnable {
        override fun run() {
            // 0 marks a NoHandle object; there is nothing to free.
            if (pointer == 0L) {
                return
            }
            val buf = Memory(8)
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), pointer)
            UniffiLib.uniffi_ptr_nimbus_fn_free_nimbustargetinghelper(buf)
        }
    }
    
    @Throws(NimbusException::class)override fun `evalJexl`(`expression`: String) : Boolean =
        FfiConverterBoolean.lift(
            preventHandleFree {
                // Arguments are written from the start of the buffer; the call status
                // and the return value are read back from the start afterwards.
                val buf = Memory(maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                ))
                val argsCursor = UniffiBufferCursor(buf)
                UniffiFfiSerializerLong.write(argsCursor, FfiConverterTypeNimbusTargetingHelper.lower(this))
                UniffiFfiSerializerRustBuffer.write(argsCursor, (FfiConverterString.lower(`expression`)))
                UniffiLib.uniffi_ptr_nimbus_fn_method_nimbustargetinghelper_eval_jexl(buf)
                val returnCursor = UniffiBufferCursor(buf)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
                // Errors use the NimbusException handler, matching the @Throws declaration on this
                // method.
                uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
                UniffiFfiSerializerByte.read(returnCursor)
            }
        )
    

    
    @Throws(NimbusException::class)override fun `evalJexlDebug`(`expression`: String) : String =
        FfiConverterString.lift(
            preventHandleFree {
                // Arguments (handle plus RustBuffer) and results (RustBuffer plus status) share
                // this buffer, so it takes the larger size.
                val buf = Memory(maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                ))
                val argsCursor = UniffiBufferCursor(buf)
                UniffiFfiSerializerLong.write(argsCursor, FfiConverterTypeNimbusTargetingHelper.lower(this))
                UniffiFfiSerializerRustBuffer.write(argsCursor, (FfiConverterString.lower(`expression`)))
                UniffiLib.uniffi_ptr_nimbus_fn_method_nimbustargetinghelper_eval_jexl_debug(buf)
                val returnCursor = UniffiBufferCursor(buf)
                // The status comes before the return value in the buffer and must be read first.
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
                uniffiCheckCallStatus(NimbusException.ErrorHandler, status)
                UniffiFfiSerializerRustBuffer.read(returnCursor)
            }
        )
    

    

    

    companion object

}
