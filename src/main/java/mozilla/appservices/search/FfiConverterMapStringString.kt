/*
 * Converts a Map<String, String> to and from a byte buffer as a 4-byte Int entry count, then each
 * key followed by its value, both through FfiConverterString. allocationSize adds up the same
 * parts that write emits, so the two must change together.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// Map<String, String>::liftFromRustBuffer and Map<String, String>.lowerIntoRustBuffer
internal object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buffer: ByteBuffer): Map<String, String> {
        val len = buffer.getInt()
        return buildMap<String, String>(len) {
            repeat(len) {
                // The key is read before the value to match write's order; if a key repeats, the
                // later value replaces the earlier one.
                put(FfiConverterString.read(buffer), FfiConverterString.read(buffer))
            }
        }
    }

    override fun allocationSize(value: Map<String, String>): ULong {
        val sizeForKeyValues =
            value.entries
                .map {
                    FfiConverterString.allocationSize(it.key) +
                        FfiConverterString.allocationSize(it.value)
                }.sum()
        return 4UL + sizeForKeyValues
    }

    override fun write(
        value: Map<String, String>,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterString.write(v, buffer)
        }
    }
}
