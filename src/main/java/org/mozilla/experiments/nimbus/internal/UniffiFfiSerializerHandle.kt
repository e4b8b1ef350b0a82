package org.mozilla.experiments.nimbus.internal

/**
 * An object handle takes one 8-byte slot.
 */
internal object UniffiFfiSerializerHandle : UniffiFfiSerializer<Long> {
    override fun read(buf: UniffiBufferCursor): Long = buf.readLong()

    override fun size(): Long = 8L

    override fun write(buf: UniffiBufferCursor, dataStream: Long) = buf.writeLong(dataStream)
}
