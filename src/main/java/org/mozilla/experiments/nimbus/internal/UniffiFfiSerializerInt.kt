package org.mozilla.experiments.nimbus.internal

internal object UniffiFfiSerializerInt {
    fun read(buf: UniffiBufferCursor): Int = buf.readInt()
}
