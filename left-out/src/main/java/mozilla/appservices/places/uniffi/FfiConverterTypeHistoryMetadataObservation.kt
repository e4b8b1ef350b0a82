/*
 * Converts HistoryMetadataObservation to and from a ByteBuffer. Only url uses a non-optional
 * converter; viewTime and documentType go through optional converters, so an observation may leave
 * them absent. read, allocationSize and write share the order url, referrerUrl, searchTerm,
 * viewTime, documentType, title.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadataObservation: FfiConverterRustBuffer<HistoryMetadataObservation> {
    override fun read(buf: ByteBuffer): HistoryMetadataObservation {
        return HistoryMetadataObservation(
            url = FfiConverterString.read(buf),
            referrerUrl = FfiConverterOptionalString.read(buf),
            searchTerm = FfiConverterOptionalString.read(buf),
            viewTime = FfiConverterOptionalInt.read(buf),
            documentType = FfiConverterOptionalTypeDocumentType.read(buf),
            title = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is the sum of the six field sizes, each taken from the converter that write uses
     * for that field, so the estimate matches what is written.
     */
    override fun allocationSize(value: HistoryMetadataObservation): ULong {
        return value.let {
        (
        FfiConverterString.allocationSize(value.url) +
        FfiConverterOptionalString.allocationSize(value.referrerUrl) +
        FfiConverterOptionalString.allocationSize(value.searchTerm) +
        FfiConverterOptionalInt.allocationSize(value.viewTime) +
        FfiConverterOptionalTypeDocumentType.allocationSize(value.documentType) +
        FfiConverterOptionalString.allocationSize(value.title)
        )
    }
}

override fun write(value: HistoryMetadataObservation, buf: ByteBuffer) {
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.referrerUrl, buf)
                FfiConverterOptionalString.write(value.searchTerm, buf)
                // The optional int converter encodes an absent view time, so it reads back as null
                // rather than as zero.
                FfiConverterOptionalInt.write(value.viewTime, buf)
                FfiConverterOptionalTypeDocumentType.write(value.documentType, buf)
                FfiConverterOptionalString.write(value.title, buf)
    }
}
