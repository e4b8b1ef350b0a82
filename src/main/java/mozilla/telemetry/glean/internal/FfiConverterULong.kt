/*
 * Carries ULong across the native boundary as the signed Long with the same bits, taking eight
 * bytes in a buffer.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterULong : FfiConverter<ULong, Long> {
    /**
     * Bits are kept: -1 lifts to ULong.MAX_VALUE, and lower turns it back into -1.
     */
    override fun lift(value: Long): ULong {
        return value.toULong()
    }

    override fun read(buf: ByteBuffer): ULong {
        return lift(buf.getLong())
    }

    override fun lower(value: ULong): Long {
        return value.toLong()
    }

    override fun allocationSize(value: ULong) = 8UL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}
