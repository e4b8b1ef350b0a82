/*
 * Encodes a SearchResult into a ByteBuffer as url, title and frecency in a fixed order, and
 * decodes it by reading the same three fields in the same sequence.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterTypeSearchResult: FfiConverterRustBuffer<SearchResult> {
    override fun read(buf: ByteBuffer): SearchResult {
        // These reads must match write's order exactly, because the buffer carries no field names
        // or tags.
        return SearchResult(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: SearchResult): ULong {
        return (FfiConverterString.allocationSize(value.`url`)
        + FfiConverterString.allocationSize(value.`title`)
        + FfiConverterLong.allocationSize(value.`frecency`)
        )
    }

    override fun write(value: SearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterString.write(value.`title`, buf)
        FfiConverterLong.write(value.`frecency`, buf)
    }
}
