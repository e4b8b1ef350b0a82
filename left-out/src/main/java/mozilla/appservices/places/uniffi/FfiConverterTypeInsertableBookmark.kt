/*
 * Converts an InsertableBookmark to and from RustBuffer bytes by passing each field to its own
 * converter in a fixed order: guid, parentGuid, position, dateAdded, lastModified, url, title. The
 * caller can use allocationSize to size a buffer before write fills it. read rebuilds the object
 * by consuming the same fields in the same sequence.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeInsertableBookmark: FfiConverterRustBuffer<InsertableBookmark> {
    override fun read(buf: ByteBuffer): InsertableBookmark {
        // The two timestamp reads have the same type, so only their order decides which becomes
        // dateAdded and which becomes lastModified; the same holds for the parentGuid and url
        // strings.
        return InsertableBookmark(
            FfiConverterOptionalTypeGuid.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeBookmarkPosition.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: InsertableBookmark): ULong {
        return FfiConverterOptionalTypeGuid.allocationSize(value.`guid`) +
            FfiConverterString.allocationSize(value.`parentGuid`) +
            FfiConverterTypeBookmarkPosition.allocationSize(value.`position`) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.`dateAdded`) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.`lastModified`) +
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterOptionalString.allocationSize(value.`title`)
    }

    override fun write(value: InsertableBookmark, buf: ByteBuffer) {
        FfiConverterOptionalTypeGuid.write(value.`guid`, buf)
        FfiConverterString.write(value.`parentGuid`, buf)
        FfiConverterTypeBookmarkPosition.write(value.`position`, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.`dateAdded`, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.`lastModified`, buf)
        FfiConverterString.write(value.`url`, buf)
        FfiConverterOptionalString.write(value.`title`, buf)
    }
}
