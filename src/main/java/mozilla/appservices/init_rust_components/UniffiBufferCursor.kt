/*
 * Reads and writes primitive values at a moving offset into native memory, for packing FFI
 * arguments and results. Each read and write moves the offset by 8 bytes whatever the value's
 * width, so each value takes one 8-byte slot: writeInt then writeLong puts the Int at 0 and the
 * Long at 8.
 */
package mozilla.appservices.init_rust_components

import com.sun.jna.Pointer

internal class UniffiBufferCursor(
  val pointer: Pointer,
  offset: Long = 0L,
) {
  private var offset_: Long = offset

  public var offset: Long
    get() = offset_
    set(v) { offset_ = v }

  /**
   * Moves the offset by exactly n bytes, unlike the reads and writes, which always step 8.
   */
  fun advance(n: Long) {
    offset_ += n
  }

  /**
   * Reads one byte but still uses up a whole 8-byte slot.
   */
  fun readByte(): Byte {
    val value = pointer.getByte(offset_)
    offset_ += 8
    return value
  }

  fun readDouble(): Double {
    val value = pointer.getDouble(offset_)
    offset_ += 8
    return value
  }

  fun readFloat(): Float {
    val value = pointer.getFloat(offset_)
    offset_ += 8
    return value
  }

  fun readInt(): Int {
    val value = pointer.getInt(offset_)
    offset_ += 8
    return value
  }

  fun readLong(): Long {
    val value = pointer.getLong(offset_)
    offset_ += 8
    return value
  }

  fun readShort(): Short {
    val value = pointer.getShort(offset_)
    offset_ += 8
    return value
  }

  fun writeByte(v: Byte) {
    pointer.setByte(offset_, v)
    offset_ += 8
  }

  fun writeDouble(v: Double) {
    pointer.setDouble(offset_, v)
    offset_ += 8
  }

  fun writeFloat(v: Float) {
    pointer.setFloat(offset_, v)
    offset_ += 8
  }

  fun writeInt(v: Int) {
    pointer.setInt(offset_, v)
    offset_ += 8
  }

  fun writeLong(v: Long) {
    pointer.setLong(offset_, v)
    offset_ += 8
  }

  fun writeShort(v: Short) {
    pointer.setShort(offset_, v)
    offset_ += 8
  }
}
