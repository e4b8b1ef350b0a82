/*
 * Reads and writes an optional string as a tag byte followed, when present, by the string's 4-byte
 * length and UTF-8 bytes; the metrics use it to pass an optional ping name.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null, then the value when the tag is 1.
 */
public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: "ab" reserves 1 + 4 + 2 × 3 = 11 bytes, even though only 7 are written.
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
