/*
 * Converts List<InsertableBookmarkItem> to and from a buffer: write puts the size as an Int and
 * then each item via FfiConverterTypeInsertableBookmarkItem, and read rebuilds the list from the
 * same layout.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeInsertableBookmarkItem: FfiConverterRustBuffer<List<InsertableBookmarkItem>> {
    override fun read(buf: ByteBuffer): List<InsertableBookmarkItem> {
        val len = buf.getInt()
        return List<InsertableBookmarkItem>(len) {
            FfiConverterTypeInsertableBookmarkItem.read(buf)
        }
    }

    /**
     * The total is 4 count bytes plus each item's own size, which matches exactly what write puts
     * in the buffer.
     */
    override fun allocationSize(value: List<InsertableBookmarkItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInsertableBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<InsertableBookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeInsertableBookmarkItem.write(it, buf)
        }
    }
}
