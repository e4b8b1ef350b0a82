package org.mozilla.experiments.nimbus.internal

/**
 * A call status takes the code's slot followed by the error buffer's three slots.
 */
internal object UniffiFfiSerializerUniffiRustCallStatus {
    fun read(buf: UniffiBufferCursor): UniffiRustCallStatus {
        val code = buf.readByte()
        val errorBuf = UniffiFfiSerializerRustBuffer.read(buf)
        return UniffiRustCallStatus(code, errorBuf)
    }

    fun size(): Long = 8L + UniffiFfiSerializerRustBuffer.size()
}
