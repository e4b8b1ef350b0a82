/*
 * Converts SearchEngineUrls, one required search URL plus four optional ones (suggestions,
 * trending, searchForm, visualSearch), to and from a ByteBuffer. Each URL goes to
 * FfiConverterTypeSearchEngineUrl, directly for search and through the optional wrapper for the
 * other four, and all three methods keep this order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineUrls: FfiConverterRustBuffer<SearchEngineUrls> {
    override fun read(buf: ByteBuffer): SearchEngineUrls {
        // The first read must be the non-optional one, because search is present in every layout
        // while each later entry may be absent; moving it would misread all the bytes after it.
        return SearchEngineUrls(
            FfiConverterTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
            FfiConverterOptionalTypeSearchEngineUrl.read(buf),
        )
    }

    override fun allocationSize(value: SearchEngineUrls): ULong = (
            FfiConverterTypeSearchEngineUrl.allocationSize(value.search)
                    + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.suggestions)
                    + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.trending)
                    + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.searchForm)
                    + FfiConverterOptionalTypeSearchEngineUrl.allocationSize(value.visualSearch)
            )

    override fun write(value: SearchEngineUrls, buf: ByteBuffer) {
        FfiConverterTypeSearchEngineUrl.write(value.search, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.suggestions, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.trending, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.searchForm, buf)
        FfiConverterOptionalTypeSearchEngineUrl.write(value.visualSearch, buf)
    }
}
