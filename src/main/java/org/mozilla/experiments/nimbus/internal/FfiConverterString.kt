/*
 * Converts strings to and from UTF-8. Lift and lower move the bytes as a whole RustBuffer, while
 * read and write frame them inside a larger buffer behind a four-byte length.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

import kotlin.text.Charsets

/**
 * @suppress
 */
public object FfiConverterString: FfiConverter<String, RustBuffer> {
    override fun lift(value: RustBuffer): String {
        try {
            // A top-level buffer has no length prefix, so its len gives the byte count. The
            // finally block frees the buffer even when reading throws.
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
            // Malformed input, such as an unpaired surrogate, makes encode throw instead of being
            // replaced.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // Three bytes per UTF-16 unit bounds the UTF-8 size, since a surrogate pair is two units
        // and four bytes. For example, "héllo" reserves 4 + 15 = 19 bytes but encodes to only 6.
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix counts encoded bytes, not characters.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
