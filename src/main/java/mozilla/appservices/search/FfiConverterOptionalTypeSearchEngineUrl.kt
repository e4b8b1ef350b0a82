/*
 * Serializes a nullable search engine URL as a tag byte, 0 for null or 1, followed by the URL's
 * encoding. read, allocationSize and write share this layout.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeSearchEngineUrl : FfiConverterRustBuffer<SearchEngineUrl?> {
    override fun read(buf: ByteBuffer): SearchEngineUrl? {
        // Any tag byte other than 0 is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSearchEngineUrl.read(buf)
    }

    override fun allocationSize(value: SearchEngineUrl?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSearchEngineUrl.allocationSize(value)
        }
    }

    override fun write(value: SearchEngineUrl?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSearchEngineUrl.write(value, buf)
        }
    }
}
