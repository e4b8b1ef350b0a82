package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A CounterMetric crosses as its handle.
 */
public object FfiConverterTypeCounterMetric : FfiConverter<CounterMetric, Long> {
    override fun lower(value: CounterMetric): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CounterMetric {
        return CounterMetric(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CounterMetric {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: CounterMetric) = 8UL

    override fun write(value: CounterMetric, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
