/*
 * Encodes List<HistoryMetadata> as an Int element count and then each item, leaving each item's
 * bytes to FfiConverterTypeHistoryMetadata.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryMetadata: FfiConverterRustBuffer<List<HistoryMetadata>> {
    override fun read(buf: ByteBuffer): List<HistoryMetadata> {
        val len = buf.getInt()
        return List<HistoryMetadata>(len) {
            FfiConverterTypeHistoryMetadata.read(buf)
        }
    }

    /**
     * Example: two items needing 30 and 12 bytes give 4 + 42 = 46 bytes; an empty list needs only
     * the 4-byte count.
     */
    override fun allocationSize(value: List<HistoryMetadata>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHistoryMetadata.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<HistoryMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryMetadata.write(it, buf)
        }
    }
}
