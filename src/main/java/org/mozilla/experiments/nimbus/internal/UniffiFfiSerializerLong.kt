package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerLong {
    fun read(buf: UniffiBufferCursor): Long = buf.readLong()

    fun size(): Long = 8L

    fun write(buf: UniffiBufferCursor, dataStream: Long) = buf.writeLong(dataStream)
}
