/*
 * Converts a SearchEngineDefinition to and from a ByteBuffer as twelve fields placed back to back
 * with no tags or separators, each handled by its field's own converter. Nothing in the bytes
 * names a field, so read, write and allocationSize must all visit the fields in one order:
 * aliases, charset, classification, identifier, isNewUntil, name, optional, partnerCode,
 * telemetrySuffix, urls, orderHint, clickUrl.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineDefinition: FfiConverterRustBuffer<SearchEngineDefinition> {
    override fun read(buf: ByteBuffer): SearchEngineDefinition {
        // Each read consumes its field's bytes and advances the buffer, and the arguments are
        // evaluated top to bottom and passed by position. Swapping two reads of the same type,
        // such as two String ones, would still compile but would silently pair values with the
        // wrong position instead of failing.
        return SearchEngineDefinition(
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchEngineClassification.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSearchEngineUrls.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds up what each field's converter reports, which gives the bytes write produces for this
     * value; a field written but left out here would make the total too small.
     */
    override fun allocationSize(value: SearchEngineDefinition): ULong = (
            FfiConverterSequenceString.allocationSize(value.aliases)
                    + FfiConverterString.allocationSize(value.charset)
                    + FfiConverterTypeSearchEngineClassification.allocationSize(value.classification)
                    + FfiConverterString.allocationSize(value.identifier)
                    + FfiConverterOptionalString.allocationSize(value.isNewUntil)
                    + FfiConverterString.allocationSize(value.name)
                    + FfiConverterBoolean.allocationSize(value.optional)
                    + FfiConverterString.allocationSize(value.partnerCode)
                    + FfiConverterString.allocationSize(value.telemetrySuffix)
                    + FfiConverterTypeSearchEngineUrls.allocationSize(value.urls)
                    + FfiConverterOptionalUInt.allocationSize(value.orderHint)
                    + FfiConverterOptionalString.allocationSize(value.clickUrl)
            )

    override fun write(value: SearchEngineDefinition, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.aliases, buf)
        FfiConverterString.write(value.charset, buf)
        FfiConverterTypeSearchEngineClassification.write(value.classification, buf)
        FfiConverterString.write(value.identifier, buf)
        FfiConverterOptionalString.write(value.isNewUntil, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.optional, buf)
        FfiConverterString.write(value.partnerCode, buf)
        FfiConverterString.write(value.telemetrySuffix, buf)
        FfiConverterTypeSearchEngineUrls.write(value.urls, buf)
        FfiConverterOptionalUInt.write(value.orderHint, buf)
        FfiConverterOptionalString.write(value.clickUrl, buf)
    }
}
