/*
 * Converts a map of string keys to string lists to and from a byte buffer as a 4-byte entry count,
 * then each key followed by its list. Keys go through the string converter and lists through the
 * string-sequence converter, and allocationSize must match what write emits.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterMapStringSequenceString: FfiConverterRustBuffer<Map<String, List<String>>> {
    override fun read(buffer: ByteBuffer): Map<String, List<String>> {
        val len = buffer.int
        // The map is built in insertion order, so entries come back in the order they were
        // written.
        return buildMap<String, List<String>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterSequenceString.read(buffer)
                // If a key repeats in the buffer, its last list wins, so the map can hold fewer
                // entries than the count.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, List<String>>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterSequenceString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, List<String>>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterSequenceString.write(v, buffer)
        }
    }
}
