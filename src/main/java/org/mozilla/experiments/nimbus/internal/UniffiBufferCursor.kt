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
     * slot. For example, a Byte then a Long land at offsets 0 and 8.
     */
    fun advance(_number: Long) {
        offset += _number
    }

    fun readByte(): Byte {
        val ret = pointer.getByte(offset)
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

    fun writeByte(v: Byte) {
        val ret = pointer.setByte(offset, v)
        advance(8)
        return ret
    }

    fun writeLong(v: Long) {
        val ret = pointer.setLong(offset, v)
        advance(8)
        return ret
    }
}
