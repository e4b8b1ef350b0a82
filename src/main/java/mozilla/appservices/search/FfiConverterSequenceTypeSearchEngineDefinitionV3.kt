/*
 * Converts a list of SearchEngineDefinitionV3 to and from a byte buffer as a 4-byte Int count
 * followed by each element through FfiConverterTypeSearchEngineDefinitionV3, in list order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// List<SearchEngineDefinitionV3>::liftFromRustBuffer and List<SearchEngineDefinitionV3>.lowerIntoRustBuffer
internal object FfiConverterSequenceTypeSearchEngineDefinitionV3 :
    FfiConverterRustBuffer<List<SearchEngineDefinitionV3>> {
    /**
     * Each element consumes its own bytes in turn, so afterwards the buffer position sits just
     * past the last element.
     */
    override fun read(buffer: ByteBuffer): List<SearchEngineDefinitionV3> =
        MutableList(buffer.getInt()) {
            FfiConverterTypeSearchEngineDefinitionV3.read(buffer)
        }

    override fun allocationSize(value: List<SearchEngineDefinitionV3>): ULong {
        val sizeForItems = value.map { FfiConverterTypeSearchEngineDefinitionV3.allocationSize(it) }.sum()
        return 4UL + sizeForItems
    }

    override fun write(
        value: List<SearchEngineDefinitionV3>,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.size)
        value.forEach { FfiConverterTypeSearchEngineDefinitionV3.write(it, buffer) }
    }
}
