/*
 * Converts a RefinedSearchConfigV3 to and from bytes field by field: the V3 engine sequence, then
 * the app default engine id, then the private default engine id, each handled by its own
 * converter.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeRefinedSearchConfigV3: FfiConverterRustBuffer<RefinedSearchConfigV3> {
    override fun read(buf: ByteBuffer): RefinedSearchConfigV3 {
        return RefinedSearchConfigV3(
            FfiConverterSequenceTypeSearchEngineDefinitionV3.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is just the three field sizes added together, so it matches exactly what write
     * puts in the buffer.
     */
    override fun allocationSize(value: RefinedSearchConfigV3) = (
            FfiConverterSequenceTypeSearchEngineDefinitionV3.allocationSize(value.engines) +
                    FfiConverterOptionalString.allocationSize(value.appDefaultEngineId) +
                    FfiConverterOptionalString.allocationSize(value.appPrivateDefaultEngineId)
            )

    /**
     * The field order here must match the order in read, since the fields carry no names or
     * markers to realign on.
     */
    override fun write(value: RefinedSearchConfigV3, buf: ByteBuffer) {
        FfiConverterSequenceTypeSearchEngineDefinitionV3.write(value.engines, buf)
        FfiConverterOptionalString.write(value.appDefaultEngineId, buf)
        FfiConverterOptionalString.write(value.appPrivateDefaultEngineId, buf)
    }
}
