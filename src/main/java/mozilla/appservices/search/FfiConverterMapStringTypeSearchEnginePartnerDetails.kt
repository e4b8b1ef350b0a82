/*
 * Converts a map of String keys to SearchEnginePartnerDetails values to and from a byte buffer: a
 * 4-byte Int entry count, then each key through FfiConverterString followed by its value through
 * FfiConverterTypeSearchEnginePartnerDetails. read, write and allocationSize all follow this one
 * layout, so a change to one must be mirrored in the others.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// Map<String, SearchEnginePartnerDetails>::liftFromRustBuffer and Map<String, SearchEnginePartnerDetails>.lowerIntoRustBuffer
internal object FfiConverterMapStringTypeSearchEnginePartnerDetails :
    FfiConverterRustBuffer<Map<String, SearchEnginePartnerDetails>> {
    override fun read(buffer: ByteBuffer): Map<String, SearchEnginePartnerDetails> {
        val len = buffer.getInt()
        return buildMap<String, SearchEnginePartnerDetails>(len) {
            repeat(len) {
                // Kotlin evaluates arguments left to right, so the key is read before its value; a
                // duplicate key keeps the last value read.
                put(FfiConverterString.read(buffer), FfiConverterTypeSearchEnginePartnerDetails.read(buffer))
            }
        }
    }

    override fun allocationSize(value: Map<String, SearchEnginePartnerDetails>): ULong {
        val sizeForKeyValues =
            value.entries
                .map {
                    FfiConverterString.allocationSize(it.key) +
                        FfiConverterTypeSearchEnginePartnerDetails.allocationSize(it.value)
                }.sum()
        return 4UL + sizeForKeyValues
    }

    override fun write(
        value: Map<String, SearchEnginePartnerDetails>,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterTypeSearchEnginePartnerDetails.write(v, buffer)
        }
    }
}
