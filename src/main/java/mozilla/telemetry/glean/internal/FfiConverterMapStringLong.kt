/*
 * Converts a Map<String, Long> to and from a byte buffer as an Int entry count followed by each
 * string key and its long value.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterMapStringLong: FfiConverterRustBuffer<Map<String, Long>> {
    override fun allocationSize(value: Map<String, Long>): ULong {
        val sizeForLength = 4UL
        // Matches what write emits byte for byte: the Int count plus each key's and each value's
        // own encoded size.
        val sizeForItems = value.entries.map { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterLong.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buffer: ByteBuffer): Map<String, Long> {
        val len = buffer.getInt()
        return buildMap<String, Long>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterLong.read(buffer)
                this[k] = v
            }
        }
    }

    override fun write(value: Map<String, Long>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterLong.write(v, buffer)
        }
    }
}
