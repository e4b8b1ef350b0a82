package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerLong : UniffiFfiSerializer<Long> {
    override fun read(buf: UniffiBufferCursor): Long = buf.readLong()

    override fun size(): Long = 8L

    override fun write(buf: UniffiBufferCursor, dataStream: Long) = buf.writeLong(dataStream)
}
