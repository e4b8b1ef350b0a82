/*
 * Converts a Map<Long, Long> to and from a byte buffer as a 4-byte entry count followed by each
 * key and then its value, each encoded by FfiConverterLong.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterMapLongLong: FfiConverterRustBuffer<Map<Long, Long>> {
    override fun allocationSize(value: Map<Long, Long>): ULong {
        // The count is written with putInt, so it always takes 4 bytes; an empty map sizes to just
        // these 4.
        val sizeForLength = 4UL
        val sizeForItems = value.entries.map { (k, v) ->
            FfiConverterLong.allocationSize(k) + FfiConverterLong.allocationSize(v)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buffer: ByteBuffer): Map<Long, Long> {
        val len = buffer.getInt()
        return buildMap<Long, Long>(len) {
            repeat(len) {
                val k = FfiConverterLong.read(buffer)
                val v = FfiConverterLong.read(buffer)
                this[k] = v
            }
        }
    }

    override fun write(value: Map<Long, Long>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterLong.write(k, buffer)
            FfiConverterLong.write(v, buffer)
        }
    }
}
