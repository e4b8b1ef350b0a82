/*
 * Holds a native byte buffer as capacity, length and data pointer, and allocates or frees such
 * buffers through native calls that pass arguments and results in one memory block.
 */
package mozilla.appservices.relay

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

open class RustBuffer(
    val capacity: Long,
    var len: Long,
    val data: Pointer
) {
    companion object {
        /**
         * Writes the requested size into the block, lets the native side allocate, then reads the
         * new buffer back from the start of that same block.
         */
        internal fun alloc(size: ULong = 0UL): RustBuffer
        {
            val memory = Memory(24L)
            val cursor = UniffiBufferCursor(memory)

            UniffiFfiSerializerLong.write(cursor, size.toLong())

            UniffiLib.uniffi_ptr_relay_rustbuffer_alloc(memory)
            return UniffiFfiSerializerRustBuffer.read(UniffiBufferCursor(memory))
        }
        internal fun free(buffer: RustBuffer)
        {
            val memory = Memory(24L)
            val cursor = UniffiBufferCursor(memory)

            UniffiFfiSerializerRustBuffer.write(cursor, buffer)

            UniffiLib.uniffi_ptr_relay_rustbuffer_free(memory)
        }
        internal fun default(): RustBuffer = RustBuffer(0, 0, Pointer(0L))
    }

    /**
     * Views only the first len bytes, not the whole capacity, in big-endian order.
     */
    fun asByteBuffer(): ByteBuffer? = this.data.getByteBuffer(0, this.len)?.also {
        it.order(ByteOrder.BIG_ENDIAN)
    }
}
