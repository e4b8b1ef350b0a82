package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * Stores a SearchDeviceType as a 4-byte Int holding its ordinal plus one.
 */
public object FfiConverterTypeSearchDeviceType: FfiConverterRustBuffer<SearchDeviceType> {
    override fun read(buf: ByteBuffer) = try {
        // For example, tag 1 selects the first declared constant; tag 0 gives index -1, which
        // fails and is rethrown.
        SearchDeviceType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: SearchDeviceType) = 4UL

    override fun write(value: SearchDeviceType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
