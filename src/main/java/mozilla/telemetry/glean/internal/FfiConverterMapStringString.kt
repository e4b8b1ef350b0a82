/*
 * Converts a string-to-string map to and from a byte buffer as a 4-byte entry count, then each key
 * followed by its value, both encoded by the string converter. allocationSize must agree with
 * write so the buffer holds exactly what is written.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterMapStringString: FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buffer: ByteBuffer): Map<String, String> {
        val len = buffer.int
        return buildMap<String, String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterString.read(buffer)
                // If a key repeats, the later value overwrites the earlier one, leaving fewer
                // entries than the count read.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, String>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, String>, buffer: ByteBuffer) {
        // The count comes from the map size, and read relies on it to know how many key/value
        // pairs follow.
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterString.write(v, buffer)
        }
    }
}
