/*
 * Reads and writes primitive values at a moving offset in native memory, so that serializers can
 * lay out the arguments and results of native calls.
 */
package mozilla.appservices.relay

import com.sun.jna.Pointer

// A class that wraps a pointer plus an offset value, and advances the offset by
// eight bytes on every read or write

internal class UniffiBufferCursor internal constructor(
    val pointer: Pointer,
    var offset: Long = 0
) {
    // Moves the offset forward by the given number of bytes
    fun advance(bytes: Long) {
        // Nothing here checks bounds, so the memory block must be large enough for every slot the
        // caller touches.
        offset += bytes
    }

    /**
     * Each value fills one eight-byte slot whatever its width. For example, after writeLong and
     * then writeByte, the next value lands at offset 16, and the byte's slot leaves seven bytes
     * unused.
     */
    fun readByte(): Byte {
        val returnValue = pointer.getByte(offset)
        advance(8)
        return returnValue
    }

    fun readShort(): Short {
        val returnValue = pointer.getShort(offset)
        advance(8)
        return returnValue
    }

    fun readInt(): Int {
        val returnValue = pointer.getInt(offset)
        advance(8)
        return returnValue
    }

    /**
     * After a native call, callers read results with a fresh cursor at offset 0, because the
     * cursor that wrote the arguments has already moved past them.
     */
    fun readLong(): Long {
        val returnValue = pointer.getLong(offset)
        advance(8)
        return returnValue
    }

    fun readFloat(): Float {
        val returnValue = pointer.getFloat(offset)
        advance(8)
        return returnValue
    }

    fun readDouble(): Double {
        val returnValue = pointer.getDouble(offset)
        advance(8)
        return returnValue
    }

    fun writeByte(value: Byte) {
        pointer.setByte(offset, value)
        advance(8)
    }

    fun writeShort(value: Short) {
        pointer.setShort(offset, value)
        advance(8)
    }

    fun writeInt(value: Int) {
        pointer.setInt(offset, value)
        advance(8)
    }

    fun writeLong(value: Long) {
        pointer.setLong(offset, value)
        advance(8)
    }

    fun writeFloat(value: Float) {
        pointer.setFloat(offset, value)
        advance(8)
    }

    fun writeDouble(value: Double) {
        pointer.setDouble(offset, value)
        advance(8)
    }

}
