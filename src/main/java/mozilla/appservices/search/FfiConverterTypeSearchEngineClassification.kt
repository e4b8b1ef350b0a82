package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * Maps a SearchEngineClassification to and from a 4-byte Int tag equal to its ordinal plus one.
 */
public object FfiConverterTypeSearchEngineClassification: FfiConverterRustBuffer<SearchEngineClassification> {
    override fun read(buf: ByteBuffer) = try {
        // A tag outside the range of values() throws an index exception, and this is wrapped in a
        // RuntimeException with the cause kept.
        SearchEngineClassification.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: SearchEngineClassification) = 4UL

    override fun write(value: SearchEngineClassification, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
