/*
 * Converts a map from string keys to DistributionData values to and from a byte buffer as a 4-byte
 * entry count, then each key and its value. Keys use the string converter and values the
 * DistributionData converter, and allocationSize must match write.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterMapStringTypeDistributionData: FfiConverterRustBuffer<Map<String, DistributionData>> {
    override fun read(buffer: ByteBuffer): Map<String, DistributionData> {
        val len = buffer.int
        return buildMap<String, DistributionData>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterTypeDistributionData.read(buffer)
                // If a key repeats in the buffer, the later value replaces the earlier one.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, DistributionData>): ULong {
        val spaceForMapSize = 4UL
        // Each entry costs its key's size plus its value's size, and an empty map costs only the
        // 4-byte count.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeDistributionData.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, DistributionData>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterTypeDistributionData.write(v, buffer)
        }
    }
}
