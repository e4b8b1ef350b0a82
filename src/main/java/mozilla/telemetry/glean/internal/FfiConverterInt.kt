/*
 * Passes Int values through unchanged as FFI values, and stores them as four bytes inside a
 * buffer.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int {
        return value
    }

    override fun read(buf: ByteBuffer): Int {
        return lift(buf.getInt())
    }

    override fun lower(value: Int): Int {
        return value
    }

    /**
     * Inside a buffer an Int takes 4 bytes in the buffer's own byte order, which
     * FfiConverterRustBuffer.lower sets to big-endian.
     */
    override fun allocationSize(value: Int) = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
