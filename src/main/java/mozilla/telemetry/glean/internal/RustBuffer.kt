package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer owned by the native side, described by its capacity, length and data pointer. Values
 * cross the boundary serialized in it, big-endian.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue = uniffiRustCall { status ->
            UniffiLib.ffi_glean_core_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.ffi_glean_core_rustbuffer_free(buf, status)
        }
    }

    fun asByteBuffer(): ByteBuffer? {
        // The view covers len bytes, not capacity.
        return this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
    }
}
