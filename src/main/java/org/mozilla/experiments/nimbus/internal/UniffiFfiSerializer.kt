package org.mozilla.experiments.nimbus.internal

/**
 * Reads and writes one value of a call's argument buffer; size() is the room it takes there.
 */
internal interface UniffiFfiSerializer<T> {
    fun read(buf: UniffiBufferCursor): T

    fun size(): Long

    fun write(buf: UniffiBufferCursor, dataStream: T)
}
