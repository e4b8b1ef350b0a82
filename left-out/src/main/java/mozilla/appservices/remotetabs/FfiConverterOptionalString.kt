/*
 * Encodes a nullable string as a one-byte tag, 0 for null and 1 for present, followed by the
 * string only when it is present.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterOptionalString: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        // Any nonzero tag counts as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            // A null takes just the tag byte.
            return 1UL
        } else {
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
