package mozilla.appservices.search

import java.nio.ByteBuffer

// Zero-copy borrowed-bytes converter. Lowering produces a `ForeignBytes { len, data }`
// pointing directly into the caller's direct `ByteBuffer`, so Rust reads the bytes
// in place with no copy. The Rust side receives `&[u8]` for this argument.
//
// The caller must keep `value` alive and unmodified for the duration of the FFI call,
// and must pass a direct buffer, e.g. one from `ByteBuffer.allocateDirect()`.
//
// Lift/read/write/allocationSize never apply (these bytes only flow foreign->Rust, in
// argument position), so they refuse loudly.
internal object FfiConverterByRefBytes : FfiConverter<ByteBuffer, ForeignBytes> {
    /**
     * Heap buffers are rejected instead of being copied, so Rust always reads the caller's own
     * memory.
     */
    override fun lower(value: ByteBuffer): ForeignBytes =
        if (!value.isDirect) {
            throw IllegalArgumentException("UniFFI zero-copy &[u8] requires a direct ByteBuffer. Use ByteBuffer.allocateDirect().")
        } else {
            ForeignBytes().apply {
                len = value.remaining()
                data =
                    if (len != 0) {
                        com.sun.jna.Native
                            .getDirectBufferPointer(value)
                            .share(value.position().toLong())
                    } else {
                        null
                    }
            }
        }

    /**
     * Throws because these bytes only go foreign to Rust and never come back to be lifted.
     */
    override fun lift(bytes: ForeignBytes): ByteBuffer = throw IllegalStateException("ByRef bytes cannot be lifted: zero-copy &[u8] only flows foreign->Rust")

    /**
     * Throws because these bytes only work as a top-level argument and never sit inside a
     * RustBuffer.
     */
    override fun read(buffer: ByteBuffer): ByteBuffer = throw IllegalStateException("ByRef bytes cannot be read from a buffer: zero-copy &[u8] is only supported in argument position, not nested in records/options/etc.")

    override fun allocationSize(value: ByteBuffer): ULong = throw IllegalStateException("ByRef bytes have no RustBuffer allocation size: zero-copy &[u8] is only supported in argument position, not nested in records/options/etc.")

    override fun write(
        value: ByteBuffer,
        buffer: ByteBuffer,
    ) = throw IllegalStateException("ByRef bytes cannot be written to a buffer: zero-copy &[u8] is only supported in argument position, not nested in records/options/etc.")
}
