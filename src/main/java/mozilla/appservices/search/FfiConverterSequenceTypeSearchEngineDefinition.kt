/*
 * Converts a list of SearchEngineDefinition to and from a byte buffer as a 4-byte Int count
 * followed by each element through FfiConverterTypeSearchEngineDefinition, in list order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// List<SearchEngineDefinition>::liftFromRustBuffer and List<SearchEngineDefinition>.lowerIntoRustBuffer
internal object FfiConverterSequenceTypeSearchEngineDefinition :
    FfiConverterRustBuffer<List<SearchEngineDefinition>> {
    override fun read(buffer: ByteBuffer): List<SearchEngineDefinition> =
        MutableList(buffer.getInt()) {
            FfiConverterTypeSearchEngineDefinition.read(buffer)
        }

    override fun allocationSize(value: List<SearchEngineDefinition>): ULong {
        val sizeForItems = value.map { FfiConverterTypeSearchEngineDefinition.allocationSize(it) }.sum()
        // An empty list needs only the 4 count bytes; each element's size is added on top of that.
        return 4UL + sizeForItems
    }

    override fun write(
        value: List<SearchEngineDefinition>,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.size)
        value.forEach { FfiConverterTypeSearchEngineDefinition.write(it, buffer) }
    }
}
