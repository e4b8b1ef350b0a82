package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * Maps a SearchEngineClassificationV3 to and from a 4-byte Int tag, with tags counted from 1 in
 * declaration order.
 */
public object FfiConverterTypeSearchEngineClassificationV3: FfiConverterRustBuffer<SearchEngineClassificationV3> {
    override fun read(buf: ByteBuffer) = try {
        // The -1 here must mirror the +1 in write; any tag at or below 0, or past the last
        // constant, is rejected as invalid.
        SearchEngineClassificationV3.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: SearchEngineClassificationV3) = 4UL

    override fun write(value: SearchEngineClassificationV3, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
