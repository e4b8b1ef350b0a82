/*
 * Serializes an Attachment as its four length-prefixed strings, filename, mimetype, location and
 * hash, followed by its size as 8 bytes.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeAttachment : FfiConverterRustBuffer<Attachment> {
    override fun read(buf: ByteBuffer): Attachment {
        // Arguments are evaluated left to right, so they read the fields in the order write puts
        // them; reordering either side breaks the other.
        return Attachment(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * An upper bound, since each string part uses FfiConverterString's estimate of 4 bytes plus
     * three bytes per char.
     */
    override fun allocationSize(value: Attachment): ULong = (
        FfiConverterString.allocationSize(value.filename) +
            FfiConverterString.allocationSize(value.mimetype) +
            FfiConverterString.allocationSize(value.location) +
            FfiConverterString.allocationSize(value.hash) +
            FfiConverterULong.allocationSize(value.size)
        )

    override fun write(value: Attachment, buf: ByteBuffer) {
        FfiConverterString.write(value.filename, buf)
        FfiConverterString.write(value.mimetype, buf)
        FfiConverterString.write(value.location, buf)
        FfiConverterString.write(value.hash, buf)
        FfiConverterULong.write(value.size, buf)
    }
}
