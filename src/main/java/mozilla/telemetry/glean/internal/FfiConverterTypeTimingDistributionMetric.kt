/*
 * Passes a TimingDistributionMetric across the boundary as its Long handle, both directly and as 8
 * bytes inside a buffer.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A TimingDistributionMetric crosses as its handle.
 */
public object FfiConverterTypeTimingDistributionMetric : FfiConverter<TimingDistributionMetric, Long> {
    override fun lower(value: TimingDistributionMetric): Long {
        // The native side receives a clone from uniffiCloneHandle, not the wrapper's own handle,
        // so the two stay separate.
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): TimingDistributionMetric {
        // A handle coming back is wrapped in a new TimingDistributionMetric through its handle
        // constructor.
        return TimingDistributionMetric(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): TimingDistributionMetric {
        return lift(buf.getLong())
    }

    /**
     * A handle is one Long, so it always takes 8 bytes.
     */
    override fun allocationSize(value: TimingDistributionMetric) = 8UL

    override fun write(value: TimingDistributionMetric, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
