package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

/**
 *  Helper used to read/write to a buffer
 */
internal class UniffiBufferCursor(
    val pointer: Pointer,
    var offset: Long = 0,
) {
    /**
     * Every read and write moves 8 bytes whatever the type's width, so each value sits in its own
     * slot. For example, a Short then a Long land at offsets 0 and 8.
     */
    fun advance(_number: Long) {
        offset += _number
    }

    fun readByte(): Byte {
        val ret = pointer.getByte(offset)
        advance(8)
        return ret
    }

    fun readDouble(): Double {
        val ret = pointer.getDouble(offset)
        advance(8)
        return ret
    }

    fun readFloat(): Float {
        val ret = pointer.getFloat(offset)
        advance(8)
        return ret
    }

    fun readInt(): Int {
        val ret = pointer.getInt(offset)
        advance(8)
        return ret
    }

    fun readLong(): Long {
        val ret = pointer.getLong(offset)
        advance(8)
        return ret
    }

    fun readShort(): Short {
        val ret = pointer.getShort(offset)
        advance(8)
        return ret
    }

    fun writeByte(v: Byte) {
        val ret = pointer.setByte(offset, v)
        advance(8)
        return ret
    }

    fun writeDouble(v: Double) {
        val ret = pointer.setDouble(offset, v)
        advance(8)
        return ret
    }

    fun writeFloat(v: Float) {
        val ret = pointer.setFloat(offset, v)
        advance(8)
        return ret
    }

    fun writeInt(v: Int) {
        val ret = pointer.setInt(offset, v)
        advance(8)
        return ret
    }

    fun writeLong(v: Long) {
        val ret = pointer.setLong(offset, v)
        advance(8)
        return ret
    }

    fun writeShort(v: Short) {
        val ret = pointer.setShort(offset, v)
        advance(8)
        return ret
    }
}
