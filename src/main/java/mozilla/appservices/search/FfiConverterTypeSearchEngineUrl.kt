/*
 * Converts a SearchEngineUrl to and from a ByteBuffer as eight fields in a fixed order: base,
 * method, params, searchTermParamName, displayName, isNewUntil, excludePartnerCodeFromTelemetry,
 * acceptedContentTypes. The bytes carry no field names, so read, write and allocationSize must all
 * keep this order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineUrl: FfiConverterRustBuffer<SearchEngineUrl> {
    override fun read(buf: ByteBuffer): SearchEngineUrl {
        // The three optional-string reads in a row have the same type, so reordering them would
        // compile yet no longer match the order write uses, putting each value in another
        // position.
        return SearchEngineUrl(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeSearchUrlParam.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
        )
    }

    /**
     * The params sequence and the optional acceptedContentTypes list have sizes that depend on
     * their contents, so this total varies from value to value.
     */
    override fun allocationSize(value: SearchEngineUrl): ULong = (
            FfiConverterString.allocationSize(value.base)
                    + FfiConverterString.allocationSize(value.method)
                    + FfiConverterSequenceTypeSearchUrlParam.allocationSize(value.params)
                    + FfiConverterOptionalString.allocationSize(value.searchTermParamName)
                    + FfiConverterOptionalString.allocationSize(value.displayName)
                    + FfiConverterOptionalString.allocationSize(value.isNewUntil)
                    + FfiConverterBoolean.allocationSize(value.excludePartnerCodeFromTelemetry)
                    + FfiConverterOptionalSequenceString.allocationSize(value.acceptedContentTypes)
            )

    override fun write(value: SearchEngineUrl, buf: ByteBuffer) {
        FfiConverterString.write(value.base, buf)
        FfiConverterString.write(value.method, buf)
        FfiConverterSequenceTypeSearchUrlParam.write(value.params, buf)
        FfiConverterOptionalString.write(value.searchTermParamName, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.isNewUntil, buf)
        FfiConverterBoolean.write(value.excludePartnerCodeFromTelemetry, buf)
        FfiConverterOptionalSequenceString.write(value.acceptedContentTypes, buf)
    }
}
