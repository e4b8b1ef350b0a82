/*
 * Moves HistoryMetadata records to and from a buffer by reading, sizing and writing its nine
 * fields in one fixed order. Nullable strings go through the optional string converter and
 * timestamps through the long converter. The document type goes through its own type converter.
 * The record's layout is these encodings placed end to end.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadata: FfiConverterRustBuffer<HistoryMetadata> {
    /**
     * The field order here must match write exactly, from url first to referrerUrl last; a
     * mismatch shifts every later field.
     */
    override fun read(buf: ByteBuffer): HistoryMetadata {
        return HistoryMetadata(
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            previewImageUrl = FfiConverterOptionalString.read(buf),
            createdAt = FfiConverterLong.read(buf),
            updatedAt = FfiConverterLong.read(buf),
            totalViewTime = FfiConverterInt.read(buf),
            searchTerm = FfiConverterOptionalString.read(buf),
            documentType = FfiConverterTypeDocumentType.read(buf),
            referrerUrl = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sums the size of each field as reported by the same converter that writes it. Optional
     * fields report their own size for null or present values, so the total is computed for each
     * value rather than fixed.
     */
    override fun allocationSize(value: HistoryMetadata): ULong {
        return value.let {
        (
        FfiConverterString.allocationSize(value.url) +
        FfiConverterOptionalString.allocationSize(value.title) +
        FfiConverterOptionalString.allocationSize(value.previewImageUrl) +
        FfiConverterLong.allocationSize(value.createdAt) +
        FfiConverterLong.allocationSize(value.updatedAt) +
        FfiConverterInt.allocationSize(value.totalViewTime) +
        FfiConverterOptionalString.allocationSize(value.searchTerm) +
        FfiConverterTypeDocumentType.allocationSize(value.documentType) +
        FfiConverterOptionalString.allocationSize(value.referrerUrl)
        )
    }
}

override fun write(value: HistoryMetadata, buf: ByteBuffer) {
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.title, buf)
                FfiConverterOptionalString.write(value.previewImageUrl, buf)
                FfiConverterLong.write(value.createdAt, buf)
                FfiConverterLong.write(value.updatedAt, buf)
                FfiConverterInt.write(value.totalViewTime, buf)
                FfiConverterOptionalString.write(value.searchTerm, buf)
                FfiConverterTypeDocumentType.write(value.documentType, buf)
                FfiConverterOptionalString.write(value.referrerUrl, buf)
    }
}
