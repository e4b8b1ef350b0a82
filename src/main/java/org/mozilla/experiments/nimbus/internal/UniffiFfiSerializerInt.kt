package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerInt : UniffiFfiSerializer<Int> {
    override fun read(buf: UniffiBufferCursor): Int = buf.readInt()

    override fun size(): Long = 8L

    override fun write(buf: UniffiBufferCursor, dataStream: Int) = buf.writeInt(dataStream)
}
