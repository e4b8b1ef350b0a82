package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Encodes an item as a 4-byte tag (1 bookmark, 2 folder, 3 separator) followed by that variant's
 * own fields.
 */
public object FfiConverterTypeInsertableBookmarkItem : FfiConverterRustBuffer<InsertableBookmarkItem>{
    override fun read(buf: ByteBuffer): InsertableBookmarkItem {
        // The tag must match the numbers write uses. Any other value means the bytes are not a
        // valid item, and reading stops with an exception.
        return when(buf.getInt()) {
            1 -> InsertableBookmarkItem.Bookmark(
                FfiConverterTypeInsertableBookmark.read(buf),
            )
            2 -> InsertableBookmarkItem.Folder(
                FfiConverterTypeInsertableBookmarkFolder.read(buf),
            )
            3 -> InsertableBookmarkItem.Separator(
                FfiConverterTypeInsertableBookmarkSeparator.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: InsertableBookmarkItem): ULong {
        return when(value) {
            is InsertableBookmarkItem.Bookmark -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                    FfiConverterTypeInsertableBookmark.allocationSize(value.b)
                )
            }
            is InsertableBookmarkItem.Folder -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                    FfiConverterTypeInsertableBookmarkFolder.allocationSize(value.f)
                )
            }
            is InsertableBookmarkItem.Separator -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                    FfiConverterTypeInsertableBookmarkSeparator.allocationSize(value.s)
                )
            }
        }
    }

    /**
     * Each branch writes the 4-byte tag counted in allocationSize before the payload, so read can
     * choose the right converter.
     */
    override fun write(value: InsertableBookmarkItem, buf: ByteBuffer) {
        when(value) {
            is InsertableBookmarkItem.Bookmark -> {
                buf.putInt(1)
                FfiConverterTypeInsertableBookmark.write(value.b, buf)
                // Ending each branch in Unit gives all branches the same type.
                Unit
            }
            is InsertableBookmarkItem.Folder -> {
                buf.putInt(2)
                FfiConverterTypeInsertableBookmarkFolder.write(value.f, buf)
                Unit
            }
            is InsertableBookmarkItem.Separator -> {
                buf.putInt(3)
                FfiConverterTypeInsertableBookmarkSeparator.write(value.s, buf)
                Unit
            }
        }
    }


}
