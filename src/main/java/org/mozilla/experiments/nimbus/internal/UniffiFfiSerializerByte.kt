package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerByte {
    fun read(buf: UniffiBufferCursor): Byte = buf.readByte()

    fun size(): Long = 8L

    fun write(buf: UniffiBufferCursor, dataStream: Byte) = buf.writeByte(dataStream)
}
