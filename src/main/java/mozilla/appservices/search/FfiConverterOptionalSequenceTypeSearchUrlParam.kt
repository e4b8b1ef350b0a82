/*
 * Serializes a nullable list of URL params as a tag byte, 0 for null or 1 followed by the list's
 * own encoding. The size counts that byte on top of the list.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

internal object FfiConverterOptionalSequenceTypeSearchUrlParam : FfiConverterRustBuffer<List<SearchUrlParam>?> {
    override fun read(buf: ByteBuffer): List<SearchUrlParam>? {
        // Only a 0 tag means null; any other byte is treated as present and the list is read next.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeSearchUrlParam.read(buf)
    }

    override fun allocationSize(value: List<SearchUrlParam>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeSearchUrlParam.allocationSize(value)
        }
    }

    override fun write(value: List<SearchUrlParam>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeSearchUrlParam.write(value, buf)
        }
    }
}
