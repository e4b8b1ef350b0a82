/*
 * Moves a RustBuffer's fields through a cursor in one fixed order that read and write share, which
 * lets RustBuffer.alloc and free exchange buffers with the natives.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

/**
 * A RustBuffer takes three 8-byte slots: capacity, length, then the data pointer.
 */
internal object UniffiFfiSerializerRustBuffer {
    fun read(buf: UniffiBufferCursor): RustBuffer {
        val capacity = buf.readLong()
        val len = buf.readLong()
        // The data pointer travels as its raw address and is rebuilt here as a JNA Pointer.
        val data = Pointer(buf.readLong())
        return RustBuffer(capacity, len, data)
    }

    fun size(): Long = 24L

    fun write(buf: UniffiBufferCursor, dataStream: RustBuffer) {
        buf.writeLong(dataStream.capacity)
        buf.writeLong(dataStream.len)
        buf.writeLong(Pointer.nativeValue(dataStream.data))
    }
}
