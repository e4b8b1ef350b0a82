/*
 * Converts a SearchEngineDefinitionV3 to and from a ByteBuffer as eleven fields in a fixed order,
 * each through its own field converter. Unlike SearchEngineDefinition, it uses the V3
 * classification converter, carries an optional map of partner details instead of partnerCode and
 * telemetrySuffix, has no clickUrl, and ends with a deprecated flag, so the two byte layouts are
 * not interchangeable.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineDefinitionV3: FfiConverterRustBuffer<SearchEngineDefinitionV3> {
    override fun read(buf: ByteBuffer): SearchEngineDefinitionV3 {
        // The arguments are read from the buffer in order and passed by position, so this sequence
        // must match write below; a single mismatch shifts every later field.
        return SearchEngineDefinitionV3(
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchEngineClassificationV3.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalMapStringTypeSearchEnginePartnerDetails.read(buf),
            FfiConverterTypeSearchEngineUrls.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums the per-field sizes in the same order write uses, so the total equals the bytes write
     * emits.
     */
    override fun allocationSize(value: SearchEngineDefinitionV3): ULong = (
            FfiConverterSequenceString.allocationSize(value.aliases)
                    + FfiConverterString.allocationSize(value.charset)
                    + FfiConverterTypeSearchEngineClassificationV3.allocationSize(value.classification)
                    + FfiConverterString.allocationSize(value.identifier)
                    + FfiConverterOptionalString.allocationSize(value.isNewUntil)
                    + FfiConverterString.allocationSize(value.name)
                    + FfiConverterBoolean.allocationSize(value.optional)
                    + FfiConverterOptionalMapStringTypeSearchEnginePartnerDetails.allocationSize(value.partner)
                    + FfiConverterTypeSearchEngineUrls.allocationSize(value.urls)
                    + FfiConverterOptionalUInt.allocationSize(value.orderHint)
                    + FfiConverterBoolean.allocationSize(value.deprecated)
            )

    override fun write(value: SearchEngineDefinitionV3, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.aliases, buf)
        FfiConverterString.write(value.charset, buf)
        FfiConverterTypeSearchEngineClassificationV3.write(value.classification, buf)
        FfiConverterString.write(value.identifier, buf)
        FfiConverterOptionalString.write(value.isNewUntil, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.optional, buf)
        FfiConverterOptionalMapStringTypeSearchEnginePartnerDetails.write(value.partner, buf)
        FfiConverterTypeSearchEngineUrls.write(value.urls, buf)
        FfiConverterOptionalUInt.write(value.orderHint, buf)
        FfiConverterBoolean.write(value.deprecated, buf)
    }
}
