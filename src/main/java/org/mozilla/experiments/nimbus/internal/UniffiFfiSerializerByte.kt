package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerByte : UniffiFfiSerializer<Byte> {
    override fun read(buf: UniffiBufferCursor): Byte = buf.readByte()

    override fun size(): Long = 8L

    override fun write(buf: UniffiBufferCursor, dataStream: Byte) = buf.writeByte(dataStream)
}
