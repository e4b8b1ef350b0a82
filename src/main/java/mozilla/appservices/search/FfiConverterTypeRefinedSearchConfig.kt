/*
 * Converts a RefinedSearchConfig to and from bytes by passing each of its three fields, in a fixed
 * order, to that field's own converter: the engine sequence, then the app default engine id, then
 * the private default engine id.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeRefinedSearchConfig: FfiConverterRustBuffer<RefinedSearchConfig> {
    override fun read(buf: ByteBuffer): RefinedSearchConfig {
        return RefinedSearchConfig(
            FfiConverterSequenceTypeSearchEngineDefinition.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is the sum of the three field sizes, with no header or tag of its own.
     */
    override fun allocationSize(value: RefinedSearchConfig) = (
            FfiConverterSequenceTypeSearchEngineDefinition.allocationSize(value.engines) +
                    FfiConverterOptionalString.allocationSize(value.appDefaultEngineId) +
                    FfiConverterOptionalString.allocationSize(value.appPrivateDefaultEngineId)
            )

    /**
     * The fields must be written in the same order that read consumes them, or each later field is
     * decoded from the wrong bytes.
     */
    override fun write(value: RefinedSearchConfig, buf: ByteBuffer) {
        FfiConverterSequenceTypeSearchEngineDefinition.write(value.engines, buf)
        FfiConverterOptionalString.write(value.appDefaultEngineId, buf)
        FfiConverterOptionalString.write(value.appPrivateDefaultEngineId, buf)
    }
}
