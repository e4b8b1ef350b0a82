/*
 * Serializes JsonEngineUrls as five optional JsonEngineUrl values back to back in a ByteBuffer,
 * using FfiConverterOptionalTypeJSONEngineUrl for every slot. Only a value's position in the
 * sequence tells the slots apart, so read, write and allocationSize share one order.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeJSONEngineUrls: FfiConverterRustBuffer<JsonEngineUrls> {
    override fun read(buf: ByteBuffer): JsonEngineUrls {
        // Each read takes one slot; named arguments are still evaluated in source order, which
        // must match the order in write.
        return JsonEngineUrls(
            search = FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            suggestions = FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            trending = FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            searchForm = FfiConverterOptionalTypeJSONEngineUrl.read(buf),
            visualSearch = FfiConverterOptionalTypeJSONEngineUrl.read(buf),
        )
    }

    /**
     * The total size is the sum of the five per-slot sizes.
     */
    override fun allocationSize(value: JsonEngineUrls): ULong  = (
            FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.search) +
            FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.suggestions) +
            FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.trending) +
            FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.searchForm) +
            FfiConverterOptionalTypeJSONEngineUrl.allocationSize(value.visualSearch)
    )

    override fun write(value: JsonEngineUrls, buf: ByteBuffer) {
        FfiConverterOptionalTypeJSONEngineUrl.write(value.search, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.suggestions, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.trending, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.searchForm, buf)
        FfiConverterOptionalTypeJSONEngineUrl.write(value.visualSearch, buf)
    }
}
