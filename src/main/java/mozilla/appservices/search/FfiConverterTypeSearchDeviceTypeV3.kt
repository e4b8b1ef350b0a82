package mozilla.appservices.search

import java.nio.ByteBuffer

/**
 * Stores a SearchDeviceTypeV3 as a 4-byte Int tag, where tag n selects the nth declared constant.
 */
public object FfiConverterTypeSearchDeviceTypeV3: FfiConverterRustBuffer<SearchDeviceTypeV3> {
    override fun read(buf: ByteBuffer) = try {
        // A tag outside 1 to the number of constants makes the array lookup fail, and this is
        // rethrown as a RuntimeException.
        SearchDeviceTypeV3.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: SearchDeviceTypeV3) = 4UL

    override fun write(value: SearchDeviceTypeV3, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
