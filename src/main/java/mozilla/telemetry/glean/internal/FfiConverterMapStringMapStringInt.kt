/*
 * Converts a map of string keys to nested Map<String, Int> values to and from a byte buffer,
 * handing each inner map to FfiConverterMapStringInt. The layout is an outer count, then each key
 * followed by a complete inner map with its own count.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterMapStringMapStringInt: FfiConverterRustBuffer<Map<String, Map<String, Int>>> {
    override fun allocationSize(value: Map<String, Map<String, Int>>): ULong {
        val sizeForLength = 4UL
        // Each inner map adds its own 4-byte count, so an entry "a" mapped to an empty map costs
        // the key's size plus 4.
        val sizeForItems = value.entries.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterMapStringInt.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buffer: ByteBuffer): Map<String, Map<String, Int>> {
        val len = buffer.getInt()
        return buildMap<String, Map<String, Int>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterMapStringInt.read(buffer)
                this[k] = v
            }
        }
    }

    override fun write(value: Map<String, Map<String, Int>>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterMapStringInt.write(v, buffer)
        }
    }
}
