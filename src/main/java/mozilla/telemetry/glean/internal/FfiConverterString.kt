/*
 * Converts strings to UTF-8 and back. On its own, a string crosses as a RustBuffer holding only
 * its bytes; inside another value, it is written as a 4-byte byte length followed by those bytes.
 * lift and lower handle the first form, and read and write handle the second. Both encoding paths
 * share toUtf8.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A string is passed on its own as a RustBuffer of its UTF-8 bytes, and inside other values as a
 * 4-byte length followed by those bytes.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // The buffer's len field gives the byte count, and the finally block frees the buffer
            // even when decoding fails.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            // REPORT makes an unpaired surrogate throw during encoding instead of being replaced
            // with another character.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The buffer is sized to the exact encoded length, and no length prefix is written.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // No UTF-16 char takes more than 3 UTF-8 bytes, so this is an upper bound: "héllo"
        // reserves 4 + 15 = 19 bytes but writes 4 + 6 = 10.
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the real byte count, not the char count, so read knows exactly how many
        // bytes to take.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
