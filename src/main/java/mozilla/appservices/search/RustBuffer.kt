/*
 * Describes a buffer the Rust side owns; alloc and free pass it through a 24-byte argument block
 * to the library, and asByteBuffer views its first len bytes as big-endian.
 */
package mozilla.appservices.search

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer owned by the Rust side, described by its capacity, length and data pointer.
 */
open class RustBuffer(
    val capacity: Long,
    var len: Long,
    val data: Pointer,
) {
    companion object {
        internal fun alloc(size: ULong): RustBuffer {
            // The block is both argument and result: the size goes in, and the new buffer's three
            // slots are read back.
            val buf = Memory(24L)
            UniffiFfiSerializerLong.write(UniffiBufferCursor(buf), size.toLong())
            UniffiLib.uniffi_ptr_search_rustbuffer_alloc(buf)
            return UniffiFfiSerializerRustBuffer.read(UniffiBufferCursor(buf))
        }

        internal fun free(buf: RustBuffer) {
            val buffer = Memory(24L)
            UniffiFfiSerializerRustBuffer.write(UniffiBufferCursor(buffer), buf)
            UniffiLib.uniffi_ptr_search_rustbuffer_free(buffer)
        }
    }

    fun asByteBuffer(): ByteBuffer? {
        val byteBuffer = this.data.getByteBuffer(0, this.len)
        byteBuffer?.order(ByteOrder.BIG_ENDIAN)
        return byteBuffer
    }
}
