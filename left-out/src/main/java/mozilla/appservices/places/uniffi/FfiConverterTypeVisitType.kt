/*
 * Encodes a VisitType as a 4-byte Int tag equal to its ordinal plus one.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeVisitType : FfiConverterRustBuffer<VisitType> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to index 0, and a tag of 0 or one past the last constant is rethrown as
        // RuntimeException.
        VisitType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: VisitType) = 4L

    override fun write(value: VisitType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
