/*
 * Stores a SearchUpdateChannel as a 4-byte Int equal to its ordinal plus one, so the first
 * constant is written as 1 and read subtracts one before indexing values().
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchUpdateChannel: FfiConverterRustBuffer<SearchUpdateChannel> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or any value past the number of constants, falls outside the array and is
        // rethrown as a RuntimeException, with no fallback to a default.
        SearchUpdateChannel.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SearchUpdateChannel) = 4UL

    override fun write(value: SearchUpdateChannel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
