/*
 * Sends an update channel as a 4-byte Int that gives its 1-based position among the enum
 * constants.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchUpdateChannelV3: FfiConverterRustBuffer<SearchUpdateChannelV3> {
    override fun read(buf: ByteBuffer) = try {
        // An Int of 1 gives the first constant; 0 or anything past the last constant throws.
        SearchUpdateChannelV3.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always one 4-byte Int.
     */
    override fun allocationSize(value: SearchUpdateChannelV3) = 4UL

    override fun write(value: SearchUpdateChannelV3, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
