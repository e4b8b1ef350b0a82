/*
 * Converts SearchEnginePartnerDetails to and from a ByteBuffer as two optional strings, code then
 * telemetrySuffix, which read, write and allocationSize all keep in that order. Each string may be
 * absent on its own, and FfiConverterOptionalString encodes each one.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEnginePartnerDetails: FfiConverterRustBuffer<SearchEnginePartnerDetails> {
    override fun read(buf: ByteBuffer): SearchEnginePartnerDetails {
        return SearchEnginePartnerDetails(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SearchEnginePartnerDetails): ULong = (
            FfiConverterOptionalString.allocationSize(value.code)
                    + FfiConverterOptionalString.allocationSize(value.telemetrySuffix)
            )

    override fun write(value: SearchEnginePartnerDetails, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.code, buf)
        FfiConverterOptionalString.write(value.telemetrySuffix, buf)
    }
}
