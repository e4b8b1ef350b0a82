/*
 * Converts a Map<String, Int> to and from a byte buffer: write emits the entry count as an Int and
 * then each key before its value, and read consumes them in that same order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterMapStringInt: FfiConverterRustBuffer<Map<String, Int>> {
    override fun allocationSize(value: Map<String, Int>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.entries.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterInt.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buffer: ByteBuffer): Map<String, Int> {
        val len = buffer.getInt()
        return buildMap<String, Int>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterInt.read(buffer)
                this[k] = v
            }
        }
    }

    override fun write(value: Map<String, Int>, buffer: ByteBuffer) {
        // The count goes first because read needs it to know how many key/value pairs follow.
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterInt.write(v, buffer)
        }
    }
}
