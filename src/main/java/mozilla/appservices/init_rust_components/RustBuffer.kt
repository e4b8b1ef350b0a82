package mozilla.appservices.init_rust_components

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

// This is a helper for safely working with byte buffers returned from the Rust code.
// A rust-owned buffer is represented by its capacity, its current length, and a
// pointer to the underlying data.

open class RustBuffer(
    val capacity: Long,
    var len: Long,
    val data: Pointer,
) {
    companion object {
        // The argument buffer has room for one serialized RustBuffer.
        internal fun alloc(size: ULong = 0UL): RustBuffer {
            // 24 bytes holds three 8-byte slots: the size goes in, and a serialized RustBuffer
            // comes back in the same memory.
            val args = Memory(24)
            UniffiFfiSerializerLong.write(UniffiBufferCursor(args), size.toLong())
            UniffiLib.uniffi_ptr_init_rust_components_rustbuffer_alloc(args)
            return UniffiFfiSerializerRustBuffer.read(UniffiBufferCursor(args))
        }

        /**
         * Zero capacity and length with a null pointer act as an empty placeholder.
         */
        internal fun default(): RustBuffer = RustBuffer(0, 0, Pointer(0))

        internal fun free(buf: RustBuffer) {
            val args = Memory(24)
            // After this call the buffer must not be used again.
            UniffiFfiSerializerRustBuffer.write(UniffiBufferCursor(args), buf)
            UniffiLib.uniffi_ptr_init_rust_components_rustbuffer_free(args)
        }
    }

    /**
     * The view covers only len bytes, not capacity, in big-endian order.
     */
    fun asByteBuffer(): ByteBuffer? =
        this.data.getByteBuffer(0, this.len)?.let {
            it.order(ByteOrder.BIG_ENDIAN)
            it
        }

}
