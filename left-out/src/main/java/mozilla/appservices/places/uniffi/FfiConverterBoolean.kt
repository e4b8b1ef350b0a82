/*
 * Converts Booleans to and from single bytes; read and write call lift and lower, so the byte
 * encoding lives in one place.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean {
        // Any nonzero byte lifts to true (2 gives true), while lower only ever produces 1 or 0.
        return value.toInt() != 0
    }

    override fun read(buf: ByteBuffer): Boolean {
        return lift(buf.get())
    }

    override fun lower(value: Boolean): Byte {
        return if (value) 1.toByte() else 0.toByte()
    }

    // A boolean is written as a single byte.
    override fun allocationSize(value: Boolean): ULong = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
