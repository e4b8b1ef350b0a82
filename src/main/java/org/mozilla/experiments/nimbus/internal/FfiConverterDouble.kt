/*
 * Reads and writes a Double as the eight bytes of its IEEE 754 form; it has no lift or lower.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterDouble {
    fun read(buf: ByteBuffer): Double = buf.getDouble()

    fun allocationSize(value: Double) = 8UL

    fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}
