package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * Encodes a SearchApplicationNameV3 as a 4-byte Int tag, with the first declared constant written
 * as 1.
 */
public object FfiConverterTypeSearchApplicationNameV3: FfiConverterRustBuffer<SearchApplicationNameV3> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes the +1 in write; reordering the constants would change which tag
        // maps to which value.
        SearchApplicationNameV3.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: SearchApplicationNameV3) = 4UL

    override fun write(value: SearchApplicationNameV3, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
