/*
 * Converts a list of SearchUrlParam to and from a byte buffer as a 4-byte Int count followed by
 * each element through FfiConverterTypeSearchUrlParam, in list order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// List<SearchUrlParam>::liftFromRustBuffer and List<SearchUrlParam>.lowerIntoRustBuffer
internal object FfiConverterSequenceTypeSearchUrlParam : FfiConverterRustBuffer<List<SearchUrlParam>> {
    override fun read(buffer: ByteBuffer): List<SearchUrlParam> =
        MutableList(buffer.getInt()) {
            FfiConverterTypeSearchUrlParam.read(buffer)
        }

    override fun allocationSize(value: List<SearchUrlParam>): ULong {
        val sizeForItems = value.map { FfiConverterTypeSearchUrlParam.allocationSize(it) }.sum()
        return 4UL + sizeForItems
    }

    override fun write(
        value: List<SearchUrlParam>,
        buffer: ByteBuffer,
    ) {
        // The count goes first so that read knows how many elements to take.
        buffer.putInt(value.size)
        value.forEach { FfiConverterTypeSearchUrlParam.write(it, buffer) }
    }
}
