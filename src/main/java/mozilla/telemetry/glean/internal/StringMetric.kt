package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// Wraps a handle to the Rust string metric object.
open class StringMetric : Disposable, AutoCloseable, StringMetricInterface {
    /**
     * Makes destroy() release the owner's count at most once.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * One count for the owner, released by destroy(), plus one per call in flight. The decrement
     * that reaches 0 frees the Rust object. For example, two concurrent calls give 3, destroy()
     * gives 2, and the last call to finish takes it to 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Zero only for objects built with NoHandle.
     */
    val handle: Long

    /**
     * Null only for NoHandle objects, which have nothing to free.
     */
    val cleanable: UniffiCleaner.Cleanable?

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // This constructor can be used to instantiate a fake object.
    // Any attempt to actually use an object constructed this way will fail as there is no
    // connected Rust object.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    constructor(data: CommonMetricData) :
        this(UniffiWithHandle, kotlin.run {
            val status = UniffiRustCallStatus()
            // A failing Rust constructor makes the check throw before delegation, so no cleaner is
            // registered.
            val newHandle = UniffiLib.uniffi_glean_core_fn_constructor_stringmetric_new(FfiConverterTypeCommonMetricData.lower(data), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            newHandle
        })

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the object is already released and may be freed, so no new call may
            // start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call passes its own cloned handle to Rust, not `handle` itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when destroy() already ran while this call was running.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_glean_core_fn_free_stringmetric(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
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

    /**
     * Only delegates. The compare-and-set in destroy() already makes repeated calls no-ops.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Sets to the specified string value.
     */
    override fun `set`(`s`: String): Unit =
        callWithHandle {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_glean_core_fn_method_stringmetric_set(it, FfiConverterString.lower(`s`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun `testGetNumRecordedErrors`(`type`: ErrorType): Int =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_glean_core_fn_method_stringmetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`type`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            FfiConverterInt.lift(it)
        }

    /**
     * Test-only method.
     * Gets the currently stored value as a string.
     */
    override fun `testGetValue`(`storageName`: String?): String? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            // Passing null for `storageName` is what callers get when they omit it.
            val result = UniffiLib.uniffi_glean_core_fn_method_stringmetric_test_get_value(it, FfiConverterOptionalString.lower(`storageName`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            FfiConverterOptionalString.lift(it)
        }

    fun uniffiCloneHandle(): Long {
        // NoHandle objects have no Rust object, so any method call fails here.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_glean_core_fn_clone_stringmetric(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    companion object

}
