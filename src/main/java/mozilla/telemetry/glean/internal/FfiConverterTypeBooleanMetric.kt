package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A BooleanMetric crosses as its handle.
 */
public object FfiConverterTypeBooleanMetric : FfiConverter<BooleanMetric, Long> {
    override fun lower(value: BooleanMetric): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): BooleanMetric {
        return BooleanMetric(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BooleanMetric {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BooleanMetric) = 8UL

    override fun write(value: BooleanMetric, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
