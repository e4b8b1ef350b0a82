/*
 * Reads and writes values one after another through a JNA Pointer, starting at offset (0 by
 * default). Every access uses the current offset and then moves forward 8 bytes, whatever the
 * value's width. So a Byte written at offset 0 followed by an Int puts the Int at offset 8.
 * Callers rely on this fixed stride and create a new cursor whenever they need to go back to
 * offset 0.
 */
package mozilla.appservices.tracing

import com.sun.jna.Pointer

// Every value occupies an 8-byte slot in the buffer.
internal class UniffiBufferCursor(val pointer: Pointer, var offset: Long = 0) {
/**
 * Moves the offset without reading or writing memory.
 */
public fun advance(delta: Long) { this.offset += delta }
/**
 * Writes only one byte, leaving the slot's other seven bytes unchanged.
 */
public fun writeByte(value: Byte) { this.pointer.setByte(this.offset, value); this.advance(8L) }
public fun readByte(): Byte { val result = this.pointer.getByte(this.offset); this.advance(8L); return result }
public fun writeShort(value: Short) { this.pointer.setShort(this.offset, value); this.advance(8L) }
public fun readShort(): Short { val result = this.pointer.getShort(this.offset); this.advance(8L); return result }
/**
 * A Long fills its whole 8-byte slot.
 */
public fun writeLong(value: Long) { this.pointer.setLong(this.offset, value); this.advance(8L) }
public fun readLong(): Long { val result = this.pointer.getLong(this.offset); this.advance(8L); return result }
/**
 * An Int sets four bytes and still advances the full 8.
 */
public fun writeInt(value: Int) { this.pointer.setInt(this.offset, value); this.advance(8L) }
public fun readInt(): Int { val result = this.pointer.getInt(this.offset); this.advance(8L); return result }
public fun writeFloat(value: Float) { this.pointer.setFloat(this.offset, value); this.advance(8L) }
public fun readFloat(): Float { val result = this.pointer.getFloat(this.offset); this.advance(8L); return result }
public fun writeDouble(value: Double) { this.pointer.setDouble(this.offset, value); this.advance(8L) }
public fun readDouble(): Double { val result = this.pointer.getDouble(this.offset); this.advance(8L); return result }

}
