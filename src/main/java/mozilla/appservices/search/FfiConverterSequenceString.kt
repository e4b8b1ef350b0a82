/*
 * Converts a List<String> to and from a byte buffer as a 4-byte Int count followed by each string
 * through FfiConverterString, in list order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

// List<String>::liftFromRustBuffer and List<String>.lowerIntoRustBuffer
internal object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    /**
     * A count of 0 yields an empty list and reads no further bytes.
     */
    override fun read(buffer: ByteBuffer): List<String> = MutableList(buffer.getInt()) { FfiConverterString.read(buffer) }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return 4UL + sizeForItems
    }

    override fun write(
        value: List<String>,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buffer) }
    }
}
