package org.mozilla.experiments.nimbus.internal

/**
 * An object handle takes one 8-byte slot.
 */
internal object UniffiFfiSerializerHandle {
    fun read(buf: UniffiBufferCursor): Long = buf.readLong()

    fun write(buf: UniffiBufferCursor, dataStream: Long) = buf.writeLong(dataStream)
}
