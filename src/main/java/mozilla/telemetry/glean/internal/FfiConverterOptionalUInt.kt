/*
 * Encodes a nullable UInt as a one-byte tag, 0 for null, or 1 followed by the value written by the
 * UInt converter.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalUInt: FfiConverterRustBuffer<kotlin.UInt?> {
    override fun read(buffer: ByteBuffer): kotlin.UInt? {
        // Any nonzero tag counts as present, not only 1.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buffer)
    }

    override fun allocationSize(value: kotlin.UInt?): ULong {
        if (value == null) {
            // A null takes only the tag byte, so a present value needs 1 plus the UInt size.
            return 1UL
        } else {
            return 1UL + FfiConverterUInt.allocationSize(value)
        }
    }

    override fun write(value: kotlin.UInt?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterUInt.write(value, buffer)
        }
    }
}
