/*
 * Carries a nullable ULong as a tag byte, 0 for null and 1 for present, followed by
 * FfiConverterULong's encoding of the number.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterOptionalULong: FfiConverterRustBuffer<ULong?> {
    override fun read(buf: ByteBuffer): ULong? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterULong.read(buf)
    }

    override fun allocationSize(value: ULong?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterULong.allocationSize(value)
        }
    }

    override fun write(value: ULong?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Zero is a valid value and is written after tag 1, so it stays distinct from null.
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}
