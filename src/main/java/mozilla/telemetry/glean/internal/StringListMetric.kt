package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// Wraps a handle to the Rust string list metric object.
open class StringListMetric : Disposable, AutoCloseable, StringListMetricInterface {
    /**
     * Keeps destroy() from releasing the owner's reference more than once.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, which destroy() releases, and each call in flight
     * adds one. Whichever decrement reaches 0 frees the Rust object. For example, destroy() during
     * a call takes 2 to 1, then the call's finally takes 1 to 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Zero is only ever set by the NoHandle constructor.
     */
    val handle: Long

    /**
     * Null only for NoHandle objects, so every `cleanable?.clean()` below does nothing for them.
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
            // If Rust reports an error, the check throws before delegation, so no cleaner is
            // registered for a missing handle.
            val newHandle = UniffiLib.uniffi_glean_core_fn_constructor_stringlistmetric_new(FfiConverterTypeCommonMetricData.lower(data), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            newHandle
        })

    /**
     * Add a string to the list.
     */
    override fun add(s: String): Unit =
        callWithHandle {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_glean_core_fn_method_stringlistmetric_add(it, FfiConverterString.lower(s), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the owner's reference is gone and no call holds one, so the handle may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone, never `handle` itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when destroy() ran while this call was in flight.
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
            UniffiLib.uniffi_glean_core_fn_free_stringlistmetric(handle, status)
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
     * Repeated calls are harmless because destroy() acts only once.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Set the value as a list of strings.
     */
    override fun set(list: List<String>): Unit =
        callWithHandle {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_glean_core_fn_method_stringlistmetric_set(it, FfiConverterSequenceString.lower(list), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

    override fun testGetNumRecordedErrors(type: ErrorType): Int =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_glean_core_fn_method_stringlistmetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(type), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            FfiConverterInt.lift(it)
        }

    /**
     * Test-only method.
     * Gets the currently recorded value of the given string list metric
     */
    override fun testGetValue(s: String?): List<String>? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            // Callers that omit the argument get the interface default of null for `s`.
            val result = UniffiLib.uniffi_glean_core_fn_method_stringlistmetric_test_get_value(it, FfiConverterOptionalString.lower(s), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            FfiConverterOptionalSequenceString.lift(it)
        }

    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so every method call on it fails here.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_glean_core_fn_clone_stringlistmetric(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    companion object

}
