/*
 * Serializes a JsonEngineUrl into a ByteBuffer and rebuilds it from one, handing each of its eight
 * fields to that field's own converter. The record has no header or field tags, so read, write and
 * allocationSize must visit the fields in one shared order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeJSONEngineUrl: FfiConverterRustBuffer<JsonEngineUrl> {
    /**
     * Arguments are evaluated top to bottom, so each converter takes bytes in the same order write
     * produced them; reordering one line shifts every later field.
     */
    override fun read(buf: ByteBuffer): JsonEngineUrl {
        return JsonEngineUrl(
            base = FfiConverterOptionalString.read(buf),
            method = FfiConverterOptionalTypeJSONEngineMethod.read(buf),
            params = FfiConverterOptionalSequenceTypeSearchUrlParam.read(buf),
            searchTermParamName = FfiConverterOptionalString.read(buf),
            displayNameMap = FfiConverterOptionalMapStringString.read(buf),
            isNewUntil = FfiConverterOptionalString.read(buf),
            excludePartnerCodeFromTelemetry = FfiConverterBoolean.read(buf),
            acceptedContentTypes = FfiConverterOptionalSequenceString.read(buf),
        )
    }

    /**
     * Sums each field's own size estimate to give the space write needs for this record inside a
     * larger buffer.
     */
    override fun allocationSize(value: JsonEngineUrl): ULong  = (
            FfiConverterOptionalString.allocationSize(value.base) +
            FfiConverterOptionalTypeJSONEngineMethod.allocationSize(value.method) +
            FfiConverterOptionalSequenceTypeSearchUrlParam.allocationSize(value.params) +
            FfiConverterOptionalString.allocationSize(value.searchTermParamName) +
            FfiConverterOptionalMapStringString.allocationSize(value.displayNameMap) +
            FfiConverterOptionalString.allocationSize(value.isNewUntil) +
            FfiConverterBoolean.allocationSize(value.excludePartnerCodeFromTelemetry) +
            FfiConverterOptionalSequenceString.allocationSize(value.acceptedContentTypes)
    )

    override fun write(value: JsonEngineUrl, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.base, buf)
        FfiConverterOptionalTypeJSONEngineMethod.write(value.method, buf)
        FfiConverterOptionalSequenceTypeSearchUrlParam.write(value.params, buf)
        FfiConverterOptionalString.write(value.searchTermParamName, buf)
        FfiConverterOptionalMapStringString.write(value.displayNameMap, buf)
        FfiConverterOptionalString.write(value.isNewUntil, buf)
        // Unlike the other fields, excludePartnerCodeFromTelemetry is written with a plain Boolean
        // converter rather than an Optional one.
        FfiConverterBoolean.write(value.excludePartnerCodeFromTelemetry, buf)
        FfiConverterOptionalSequenceString.write(value.acceptedContentTypes, buf)
    }
}
