/*
 * Serializes a HistoryHighlight record to and from a ByteBuffer field by field, handing each field
 * to its own primitive or optional converter. read, allocationSize and write all walk the same
 * order: score, placeId, url, title, previewImageUrl. A change of order in one of them must be
 * made in the others too, or bytes land in the wrong field.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryHighlight: FfiConverterRustBuffer<HistoryHighlight> {
    /**
     * Each converter call moves the buffer position forward, so the fields must be read in exactly
     * the order write puts them.
     */
    override fun read(buf: ByteBuffer): HistoryHighlight {
        return HistoryHighlight(
            score = FfiConverterDouble.read(buf),
            placeId = FfiConverterInt.read(buf),
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            previewImageUrl = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: HistoryHighlight): ULong {
        return value.let {
        (
        FfiConverterDouble.allocationSize(value.score) +
        FfiConverterInt.allocationSize(value.placeId) +
        FfiConverterString.allocationSize(value.url) +
        FfiConverterOptionalString.allocationSize(value.title) +
        FfiConverterOptionalString.allocationSize(value.previewImageUrl)
        )
    }
}

override fun write(value: HistoryHighlight, buf: ByteBuffer) {
                FfiConverterDouble.write(value.score, buf)
                FfiConverterInt.write(value.placeId, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.title, buf)
                FfiConverterOptionalString.write(value.previewImageUrl, buf)
    }
}
