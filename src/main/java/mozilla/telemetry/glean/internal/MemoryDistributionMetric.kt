/*
 * Owns one native memory-distribution handle and keeps it alive for the length of each sample
 * call. callWithHandle raises the shared call counter before its block and lowers it after, while
 * destroy drops the owner's count once; whichever step reaches zero runs the cleanable, which
 * frees the native object. If destroy is never called, the cleaner frees it once the object is
 * unreachable.
 */
package mozilla.telemetry.glean.internal

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to the native memory distribution metric.
 */
open class MemoryDistributionMetric : Disposable, AutoCloseable {
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    // The owner's count, released by destroy(), plus one per call in flight.
    private val callCounter: AtomicLong = AtomicLong(1)

    val cleanable: UniffiCleaner.Cleanable?

    val handle: Long

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(data: CommonMetricData, memoryUnit: MemoryUnit) :
        this(UniffiWithHandle, uniffiRustCall { status ->
            UniffiLib.uniffi_glean_core_fn_constructor_memorydistributionmetric_new(FfiConverterTypeCommonMetricData.lower(data), FfiConverterTypeMemoryUnit.lower(memoryUnit), status)
        })

    /**
     * Claims a count by compare-and-set only while the object is live: at 0 it throws, and at
     * Long.MAX_VALUE it throws instead of wrapping. Example: a destroy during a call takes the
     * count from 2 to 1, and this call's finally then reaches 0 and frees the handle.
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
            return block(this.handle)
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
                UniffiLib.uniffi_glean_core_fn_free_memorydistributionmetric(handle, status)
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
     * Runs inside callWithHandle, so a destroy on another thread cannot free the handle while the
     * samples are being passed.
     */
    fun accumulateSamples(samples: List<Long>) =
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_glean_core_fn_method_memorydistributionmetric_accumulate_samples(it, FfiConverterSequenceLong.lower(samples), status)
            }
        }
}
