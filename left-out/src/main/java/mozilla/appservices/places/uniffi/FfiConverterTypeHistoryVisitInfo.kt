/*
 * Converts HistoryVisitInfo to and from a ByteBuffer, combining string, long, boolean, visit-type
 * and optional-URL converters. read, allocationSize and write walk the same seven fields in the
 * same order. The two booleans can be told apart only by position: isHidden follows visitType, and
 * isRemote comes last.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisitInfo: FfiConverterRustBuffer<HistoryVisitInfo> {
    override fun read(buf: ByteBuffer): HistoryVisitInfo {
        return HistoryVisitInfo(
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            timestamp = FfiConverterLong.read(buf),
            visitType = FfiConverterTypeVisitType.read(buf),
            isHidden = FfiConverterBoolean.read(buf),
            previewImageUrl = FfiConverterOptionalTypeUrl.read(buf),
            isRemote = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: HistoryVisitInfo): ULong {
        return value.let {
        (
        FfiConverterString.allocationSize(value.url) +
        FfiConverterOptionalString.allocationSize(value.title) +
        FfiConverterLong.allocationSize(value.timestamp) +
        FfiConverterTypeVisitType.allocationSize(value.visitType) +
        FfiConverterBoolean.allocationSize(value.isHidden) +
        FfiConverterOptionalTypeUrl.allocationSize(value.previewImageUrl) +
        FfiConverterBoolean.allocationSize(value.isRemote)
        )
    }
}

override fun write(value: HistoryVisitInfo, buf: ByteBuffer) {
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.title, buf)
                FfiConverterLong.write(value.timestamp, buf)
                FfiConverterTypeVisitType.write(value.visitType, buf)
                FfiConverterBoolean.write(value.isHidden, buf)
                // previewImageUrl uses the optional URL converter rather than the optional string
                // converter, so its encoding follows that type's rules.
                FfiConverterOptionalTypeUrl.write(value.previewImageUrl, buf)
                FfiConverterBoolean.write(value.isRemote, buf)
    }
}
