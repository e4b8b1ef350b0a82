package mozilla.appservices.init_rust_components

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import kotlin.text.Charsets

object FfiConverterString: FfiConverter<String, RustBuffer> {
    // Note: we use a special encoding when lowering/lifting.  We can use
    // `RustBuffer.len` to store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            // The buffer is freed even when copying or decoding throws, so lift always takes
            // ownership of it.
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The 4-byte length prefix is the one written by write(), in the buffer's own byte order.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        return Charsets.UTF_8.newEncoder().run {
            // A lone surrogate makes encode throw CharacterCodingException instead of being
            // replaced.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer {
        val byteBuf = toUtf8(value)
        // Copy the encoded bytes directly into a `RustBuffer`.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        // The buffer was allocated at exactly the encoded size, so this put fills it.
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per UTF-16 code unit which will always be
    // enough.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // Example: a 10-character string reserves 4 + 10 * 3 = 34 bytes.
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
