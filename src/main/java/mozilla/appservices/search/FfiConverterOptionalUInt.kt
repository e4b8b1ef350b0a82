/*
 * Encodes an optional UInt as one flag byte, 0 for null and 1 for present, followed by the value
 * through FfiConverterUInt only when present.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// Optional UInt, written as a presence byte followed by the value when present.
internal object FfiConverterOptionalUInt : FfiConverterRustBuffer<UInt?> {
    override fun read(buffer: ByteBuffer): UInt? {
        // Any nonzero flag is taken as present, not only the 1 that write puts.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buffer)
    }

    override fun allocationSize(value: UInt?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUInt.allocationSize(value)
        }
    }

    override fun write(
        value: UInt?,
        buffer: ByteBuffer,
    ) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterUInt.write(value, buffer)
        }
    }
}
