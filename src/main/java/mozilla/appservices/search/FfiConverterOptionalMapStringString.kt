/*
 * Encodes a nullable string map as a tag byte, 0 for null and 1 for present, followed by the map
 * encoding only when present.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterOptionalMapStringString: FfiConverterRustBuffer<Map<String, String>?> {
    override fun read(buf: ByteBuffer): Map<String, String>? {
        // Any nonzero tag is treated as present, although write only emits 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringString.read(buf)
    }

    override fun allocationSize(value: Map<String, String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra byte is the tag, so a map needing 10 bytes reserves 11.
            return 1UL + FfiConverterMapStringString.allocationSize(value)
        }
    }

    override fun write(value: Map<String, String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringString.write(value, buf)
        }
    }
}
