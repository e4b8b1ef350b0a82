/*
 * Converts a Map<String, Boolean> to and from a byte buffer as a 4-byte entry count followed by
 * alternating keys and values, the keys through FfiConverterString and the values through
 * FfiConverterBoolean.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterMapStringBoolean: FfiConverterRustBuffer<Map<String, Boolean>> {
    override fun allocationSize(value: Map<String, Boolean>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.entries.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterBoolean.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buffer: ByteBuffer): Map<String, Boolean> {
        val len = buffer.getInt()
        return buildMap<String, Boolean>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterBoolean.read(buffer)
                // If the buffer holds the same key twice, the later value replaces the earlier
                // one, so the map can end up with fewer than len entries.
                this[k] = v
            }
        }
    }

    override fun write(value: Map<String, Boolean>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterBoolean.write(v, buffer)
        }
    }
}
