/*
 * Passes a StringMetric across the boundary as its Long handle, both directly and as 8 bytes
 * inside a buffer.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A StringMetric crosses as its handle.
 */
public object FfiConverterTypeStringMetric : FfiConverter<StringMetric, Long> {
    override fun lower(value: StringMetric): Long {
        // Sends a clone of the handle, so the wrapper keeps its own handle.
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): StringMetric {
        // Wraps the received handle in a new StringMetric through its handle constructor.
        return StringMetric(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): StringMetric {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: StringMetric) = 8UL

    override fun write(value: StringMetric, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
