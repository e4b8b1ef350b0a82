/*
 * Carries a nullable Attachment as one tag byte, followed, only when the tag is nonzero, by the
 * bytes FfiConverterTypeAttachment reads and writes.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterOptionalTypeAttachment: FfiConverterRustBuffer<Attachment?> {
    override fun read(buf: ByteBuffer): Attachment? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAttachment.read(buf)
    }

    override fun allocationSize(value: Attachment?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAttachment.allocationSize(value)
        }
    }

    override fun write(value: Attachment?, buf: ByteBuffer) {
        // Null writes just the 0 tag, which allocationSize counts as 1 byte.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAttachment.write(value, buf)
        }
    }
}
