package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to a native labeled string metric. The handle is released through the cleanable
 * once destroy has run and no call is still in flight.
 */
public open class LabeledString: Disposable, AutoCloseable, LabeledStringInterface
    
    {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleanup action holds only the handle, so registering it does not keep this object
        // reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Zero marks an object with no native side: uniffiCloneHandle rejects it and the cleanup
        // action skips it.
        this.handle = 0L
        this.cleanable = null
    }

    constructor(`data`: LabeledMetricData, `labels`: List<kotlin.String>?) : this(
        UniffiWithHandle,
        kotlin.run {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_glean_core_fn_constructor_labeledstring_new(FfiConverterTypeLabeledMetricData.lower(`data`),FfiConverterOptionalSequenceTypeCowString.lower(`labels`),status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The starting 1 is the object's own reference, dropped by destroy; each call in flight adds
    // 1. Example: two calls running, then destroy gives 3 to 2; the handle is freed when the
    // second call ends and the count reaches 0.
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // destroy already ignores repeat and concurrent calls through compareAndSet; close only
    // forwards to it.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and every call has finished, so the handle may already be
            // freed.
            if (c == 0L) {
                throw RuntimeException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse instead of wrapping to a negative count, which would never reach the zero
            // check.
            if (c == Long.MAX_VALUE) {
                throw RuntimeException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, not the stored one. The count stays
            // raised until the block returns or throws.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Static nested class, so the cleanup action holds no reference to the object.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle has no native object to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_glean_core_fn_free_labeledstring(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    public fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_glean_core_fn_clone_labeledstring(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    companion object;
    
    override fun `get`(`label`: kotlin.String): StringMetric {
            return FfiConverterTypeStringMetric.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    // The status is checked before the result is lifted, so a failed call never yields a metric.
    val result = UniffiLib.uniffi_glean_core_fn_method_labeledstring_get(it, FfiConverterString.lower(`label`),status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
}
    )
    }
    
    override fun `testGetNumRecordedErrors`(`errorType`: ErrorType): kotlin.Int {
            return FfiConverterInt.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_glean_core_fn_method_labeledstring_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`errorType`),status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
}
    )
    }
    
    override fun `testGetValue`(`label`: kotlin.String?): Map<kotlin.String, kotlin.String>? {
            return FfiConverterOptionalMapStringString.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_glean_core_fn_method_labeledstring_test_get_value(it, FfiConverterOptionalString.lower(`label`),status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
}
    )
    }

}
