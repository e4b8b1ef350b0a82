/*
 * Reads and writes an optional Int as a tag byte followed, when present, by the 4-byte value.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null, then the value when the tag is 1.
 */
public object FfiConverterOptionalInt : FfiConverterRustBuffer<Int?> {
    override fun read(buf: ByteBuffer): Int? {
        // Any nonzero tag counts as present, not just 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterInt.read(buf)
    }

    override fun allocationSize(value: Int?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: null needs 1 byte and 7 needs 1 + 4 = 5 bytes.
            return 1UL + FfiConverterInt.allocationSize(value)
        }
    }

    override fun write(value: Int?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterInt.write(value, buf)
        }
    }
}
