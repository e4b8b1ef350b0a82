/*
 * Encodes the HistoryMetadataPageMissingBehavior enum as a 4-byte int holding its ordinal plus
 * one.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadataPageMissingBehavior: FfiConverterRustBuffer<HistoryMetadataPageMissingBehavior> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one maps wire value 1 to the first constant. Wire value 0 gives index -1,
        // which throws and is rewrapped below.
        HistoryMetadataPageMissingBehavior.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HistoryMetadataPageMissingBehavior) = 4UL

    override fun write(value: HistoryMetadataPageMissingBehavior, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
