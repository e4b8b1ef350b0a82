/*
 * Wraps a native metrics handler object, known only by a Long handle, and forwards each record or
 * submit method to a native function. Every method runs inside preventHandleFree, which raises
 * callCounter while the handle is in use. It then lowers the receiver, and the argument if there
 * is one, into one Memory buffer, makes the native call, and reads the call status back from that
 * same buffer. callCounter starts at 1 for the object's own reference, and destroy gives that
 * reference up once. Whichever decrement brings the counter to zero calls cleanable.clean(), which
 * is tied to a UniffiCleanAction that frees the handle.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class MetricsHandlerImpl: Disposable, AutoCloseable, MetricsHandler
{

    // withHandle carries no data and only selects this overload, which takes ownership of an
    // existing native handle.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the handle value, so registering it does not keep this
        // wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. It has no
     * connected Rust object, so its handle can't be cloned and nothing is freed.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 is the marker that UniffiCleanAction and uniffiCloneHandle check to skip
        // native calls.
        this.handle = 0
        // With a null cleanable, the `?.clean()` calls in destroy and preventHandleFree do
        // nothing.
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Equals 1 plus the number of calls in flight until destroy, and reaches 0 only once the
    // handle has been released; it never rises again after that.
    private val callCounter: AtomicLong = AtomicLong(1)

    // The compare-and-set makes sure the initial reference is given up once, even if destroy and
    // close are called repeatedly or from several threads.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still in flight, the count stays above zero here and the last call
                // to finish does the cleaning. For example, counter 2 during a call, then destroy
                // makes it 1, then the call's finally makes it 0 and cleans.
                cleanable?.clean()
            }
        }
    }

    // The actual guard against double release is the atomic flag in destroy, so a second close is
    // a no-op.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Reports only that destroy was called; the handle may still be alive while earlier calls
    // finish.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Runs block with the handle pinned, so a concurrent destroy cannot free it mid-call, and
    // returns block's result.
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the handle has been freed, so the call must fail here rather than pass a
            // released handle to native code.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap negative and break the zero test used
            // for release.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block()
        } finally {
            //  This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The call that makes this decrement reach zero is the one that frees the handle,
                // so the call outlives the destroy that came before it.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            // Handle 0 comes only from the NoHandle constructor; there is no native object to
            // free.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // 8 bytes, the size of one Long handle written for the free function.
            val memory = Memory(8L)
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerHandle.write(cursor, handle)
            UniffiLib.uniffi_ptr_nimbus_fn_free_metricshandler(memory)
        }
    }

    // Each call passes its arguments in one native buffer; the same buffer is
    // read back afterwards as the call status, so it is sized for the larger of both.
    override fun recordDatabaseLoad(`def`: DatabaseLoadExtraDef): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            val cursor = UniffiBufferCursor(memory)
            // The receiver is written first and the cursor advances, so the argument's RustBuffer
            // lands right after it.
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeDatabaseLoadExtraDef.lower(`def`))
            // The native function reads its arguments from this buffer and leaves its call status
            // in the same memory.
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_database_load(memory)
            // A fresh cursor is needed because the first one has moved past the arguments; the
            // status starts at offset 0.
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            // Checking the status comes last, so any failure reported by the native side surfaces
            // only after the call returns.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun recordDatabaseMigration(`def`: DatabaseMigrationExtraDef): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeDatabaseMigrationExtraDef.lower(`def`))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_database_migration(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    // The whole list is lowered into a single RustBuffer, so it fills the same one slot as a
    // single def does.
    override fun recordEnrollmentStatuses(`enrollmentStatusExtras`: List<EnrollmentStatusExtraDef>): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceTypeEnrollmentStatusExtraDef.lower(`enrollmentStatusExtras`))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_enrollment_statuses(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    // Takes the same argument type as recordFeatureExposure; only the native function called
    // differs.
    override fun recordFeatureActivation(`def`: FeatureExposureExtraDef): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeFeatureExposureExtraDef.lower(`def`))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_feature_activation(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun recordFeatureExposure(`def`: FeatureExposureExtraDef): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeFeatureExposureExtraDef.lower(`def`))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_feature_exposure(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun recordMalformedFeatureConfig(`def`: MalformedFeatureConfigExtraDef): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeMetricsHandler.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeMalformedFeatureConfigExtraDef.lower(`def`))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_malformed_feature_config(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    // Without an argument, the buffer needs room only for the handle or the status, whichever is
    // larger, and the write cursor is not kept.
    override fun recordRolloutsOptOut(): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeMetricsHandler.lower(this))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_rollouts_opt_out(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun recordStudiesOptOut(): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeMetricsHandler.lower(this))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_record_studies_opt_out(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun submitTargetingContext(): Unit =
        preventHandleFree {
            val memory = Memory(maxOf(UniffiFfiSerializerLong.size(), UniffiFfiSerializerUniffiRustCallStatus.size()).toLong())
            UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeMetricsHandler.lower(this))
            UniffiLib.uniffi_ptr_nimbus_fn_method_metricshandler_submit_targeting_context(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    // Returns a second native handle for the same object, separate from this.handle and not
    // counted by callCounter.
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            // A NoHandle object has no native object, so there is nothing to clone.
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // The handle is written in and the cloned handle is read back from the same buffer.
        val memory = Memory(8L)
        val cursor = UniffiBufferCursor(memory)
        UniffiFfiSerializerHandle.write(cursor, this.handle)
        UniffiLib.uniffi_ptr_nimbus_fn_clone_metricshandler(memory)
        // The clone function overwrites the 8 bytes with the new handle, so it is read back from
        // offset 0.
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }

    companion object

}
