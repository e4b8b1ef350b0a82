/*
 * Encodes a nullable Long timestamp with the same tag scheme: a leading 0 byte means null, and a 1
 * byte is followed by the Long.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeTimestamp: FfiConverterRustBuffer<Long?> {
    override fun read(buf: ByteBuffer): Long? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterLong.read(buf)
    }

    override fun allocationSize(value: Long?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 counts the tag byte written before the Long.
            return 1UL + FfiConverterLong.allocationSize(value)
        }
    }

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}
