/*
 * Keeps a native event metric alive through a handle and tracks its users the same way the counter
 * wrapper does. record and testGetValue go through callWithHandle, which raises callCounter,
 * passes a cloned handle and lowers the count when the block ends, even if the block throws.
 * destroy() drops the owner's single count, and the decrement that reaches zero runs the cleanable
 * to free the native event metric. The allowed extra keys are lowered as a string sequence when
 * the metric is created.
 */
package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to the native event metric.
 */
open class EventMetric : Disposable, AutoCloseable {
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    // The owner's count, released by destroy(), plus one per call in flight.
    private val callCounter: AtomicLong = AtomicLong(1)

    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(data: CommonMetricData, allowedExtraKeys: List<String>) :
        this(UniffiWithHandle, uniffiRustCall { status ->
            UniffiLib.uniffi_glean_core_fn_constructor_eventmetric_new(FfiConverterTypeCommonMetricData.lower(data), FfiConverterSequenceString.lower(allowedExtraKeys), status)
        })

    /**
     * The compare-and-set loop retries whenever another thread changes the count between get and
     * set, so an increment is never lost. It refuses to start when the count is 0 (already freed)
     * or Long.MAX_VALUE (the next increment would overflow).
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy() ran while this call held a count, this decrement is the one that
            // reaches zero, so the native metric is freed here rather than in destroy().
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, so registering it does not keep the object reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_free_eventmetric(handle, status)
            }
        }
    }

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Records the event at the given time (milliseconds) with its extras.
     */
    fun record(timestamp: Long, extra: Map<String, String>) =
        callWithHandle {
            // The timestamp is passed through unchanged and the extras map is lowered into a
            // RustBuffer; an empty map is still sent as a buffer.
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_method_eventmetric_record(it, timestamp, FfiConverterMapStringString.lower(extra), status)
            }
        }

    fun testGetValue(pingName: String?): List<RecordedEvent>? =
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_method_eventmetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            // A zero tag in the returned buffer yields null; otherwise each event is read in order
            // with its own timestamp, category, name and optional extras.
            FfiConverterOptionalSequenceTypeRecordedEvent.lift(it)
        }

    fun uniffiCloneHandle(): Long = uniffiRustCall { status ->
        UniffiLib.uniffi_glean_core_fn_clone_eventmetric(handle, status)
    }
}
