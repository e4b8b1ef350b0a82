package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Lifting creates a new instance of this class wrapping the handle;
 * lowering passes a clone of the handle.
 */
public object FfiConverterTypeSqlInterruptHandle: FfiConverter<SqlInterruptHandle, Long> {
    override fun lift(handle: Long): SqlInterruptHandle {
        return SqlInterruptHandle(UniffiWithHandle, handle)
    }

    override fun lower(handle: SqlInterruptHandle): Long {
        return handle.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): SqlInterruptHandle {
        return lift(buf.getLong())
    }

    /**
     * This is fixed at 8 bytes because write emits one Long. Read must consume exactly that one
     * Long with getLong.
     */
    override fun allocationSize(value: SqlInterruptHandle): ULong = 8UL

    override fun write(value: SqlInterruptHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
