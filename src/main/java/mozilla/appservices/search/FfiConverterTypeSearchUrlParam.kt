/*
 * Serializes a URL parameter as its name followed by three optional strings, placed back to back
 * with no length of its own. read, allocationSize and write must list the fields in the same
 * order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchUrlParam : FfiConverterRustBuffer<SearchUrlParam> {
    override fun read(buf: ByteBuffer): SearchUrlParam {
        return SearchUrlParam(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the parts; a param whose three optionals are all null adds 3 bytes to
     * the name's size.
     */
    override fun allocationSize(value: SearchUrlParam): ULong = (
        FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.value) +
            FfiConverterOptionalString.allocationSize(value.enterpriseValue) +
            FfiConverterOptionalString.allocationSize(value.experimentConfig)
        )

    override fun write(value: SearchUrlParam, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.value, buf)
        FfiConverterOptionalString.write(value.enterpriseValue, buf)
        FfiConverterOptionalString.write(value.experimentConfig, buf)
    }
}
