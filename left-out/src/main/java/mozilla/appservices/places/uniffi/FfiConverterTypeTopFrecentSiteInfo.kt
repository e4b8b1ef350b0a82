/*
 * Converts TopFrecentSiteInfo to and from a ByteBuffer as a required url string followed by a
 * title that may be null, which the optional-string converter handles.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeTopFrecentSiteInfo: FfiConverterRustBuffer<TopFrecentSiteInfo> {
    override fun read(buf: ByteBuffer): TopFrecentSiteInfo {
        return TopFrecentSiteInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: TopFrecentSiteInfo): ULong {
        // The size is the sum of both fields' converter sizes, so it covers the title whether it
        // is null or present.
        return (FfiConverterString.allocationSize(value.`url`)
        + FfiConverterOptionalString.allocationSize(value.`title`)
        )
    }

    override fun write(value: TopFrecentSiteInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterOptionalString.write(value.`title`, buf)
    }
}
