/*
 * Encodes a nullable ULong as a one-byte tag, 0 for null, or 1 followed by the value written by
 * the ULong converter.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalULong: FfiConverterRustBuffer<ULong?> {
    override fun read(buffer: ByteBuffer): ULong? {
        // Any nonzero tag byte means a value follows.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterULong.read(buffer)
    }

    override fun allocationSize(value: ULong?): ULong {
        if (value == null) {
            // A null takes only the tag byte, so a present value needs 1 plus the ULong size.
            return 1UL
        } else {
            return 1UL + FfiConverterULong.allocationSize(value)
        }
    }

    override fun write(value: ULong?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterULong.write(value, buffer)
        }
    }
}
