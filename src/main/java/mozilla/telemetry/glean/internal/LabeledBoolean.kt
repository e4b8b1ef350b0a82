package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to the native labeled metric.
 */
open class LabeledBoolean : Disposable, AutoCloseable {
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

    constructor(data: LabeledMetricData, labels: List<String>?) :
        this(UniffiWithHandle, uniffiRustCall { status ->
            UniffiLib.uniffi_glean_core_fn_constructor_labeledboolean_new(FfiConverterTypeLabeledMetricData.lower(data), FfiConverterOptionalSequenceTypeCowString.lower(labels), status)
        })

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
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, so registering it does not keep the object reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_free_labeledboolean(handle, status)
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
     * The submetric for a label, made on first use.
     */
    fun get(label: String): BooleanMetric =
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_method_labeledboolean_get(it, FfiConverterString.lower(label), status)
            }
        }.let {
            FfiConverterTypeBooleanMetric.lift(it)
        }

    fun uniffiCloneHandle(): Long = uniffiRustCall { status ->
        UniffiLib.uniffi_glean_core_fn_clone_labeledboolean(handle, status)
    }

    companion object
}
