/*
 * Owns one native labeled-counter handle: the data constructor creates it natively and hands it to
 * the handle constructor, which registers a free task with the library cleaner. The count starts
 * at 1 for the owner, so the first destroy or close frees the handle. Without either, the cleaner
 * frees it once the object is unreachable.
 */
package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to the native labeled metric.
 */
open class LabeledCounter : Disposable, AutoCloseable {
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    // The owner's count, released by destroy().
    private val callCounter: AtomicLong = AtomicLong(1)

    val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(data: LabeledMetricData, labels: List<String>?) :
        this(UniffiWithHandle, uniffiRustCall { status ->
            UniffiLib.uniffi_glean_core_fn_constructor_labeledcounter_new(FfiConverterTypeLabeledMetricData.lower(data), FfiConverterOptionalSequenceTypeCowString.lower(labels), status)
        })

    // Holds only the handle, so registering it does not keep the object reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_free_labeledcounter(handle, status)
            }
        }
    }

    override fun destroy() {
        // Only the first destroy lowers the count, so a second call cannot drive it below zero.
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
}
