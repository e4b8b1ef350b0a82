/*
 * Converts an InsertableBookmarkFolder to and from RustBuffer bytes field by field, in the order
 * guid, parentGuid, position, dateAdded, lastModified, title, children. The children sequence goes
 * through the InsertableBookmarkItem converter, which calls back into this object for nested
 * folders. A whole folder tree is therefore written depth-first into one buffer.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeInsertableBookmarkFolder: FfiConverterRustBuffer<InsertableBookmarkFolder> {
    override fun read(buf: ByteBuffer): InsertableBookmarkFolder {
        return InsertableBookmarkFolder(
            FfiConverterOptionalTypeGuid.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeBookmarkPosition.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeInsertableBookmarkItem.read(buf),
        )
    }

    /**
     * The size is recursive through children: each child adds a 4-byte variant tag plus its own
     * fields, and a nested folder adds its entire subtree.
     */
    override fun allocationSize(value: InsertableBookmarkFolder): ULong {
        return FfiConverterOptionalTypeGuid.allocationSize(value.`guid`) +
            FfiConverterString.allocationSize(value.`parentGuid`) +
            FfiConverterTypeBookmarkPosition.allocationSize(value.`position`) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.`dateAdded`) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.`lastModified`) +
            FfiConverterOptionalString.allocationSize(value.`title`) +
            FfiConverterSequenceTypeInsertableBookmarkItem.allocationSize(value.`children`)
    }

    /**
     * The order matches read above; children come last, so the whole subtree follows the folder's
     * own fields.
     */
    override fun write(value: InsertableBookmarkFolder, buf: ByteBuffer) {
        FfiConverterOptionalTypeGuid.write(value.`guid`, buf)
        FfiConverterString.write(value.`parentGuid`, buf)
        FfiConverterTypeBookmarkPosition.write(value.`position`, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.`dateAdded`, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.`lastModified`, buf)
        FfiConverterOptionalString.write(value.`title`, buf)
        FfiConverterSequenceTypeInsertableBookmarkItem.write(value.`children`, buf)
    }
}
