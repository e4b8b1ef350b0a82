/*
 * Serializes a nullable engine URL as a tag byte, 0 for null or 1, followed by the URL's own
 * encoding. The three methods must agree on that tag.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeJSONEngineUrl : FfiConverterRustBuffer<JsonEngineUrl?> {
    override fun read(buf: ByteBuffer): JsonEngineUrl? {
        // Any tag byte other than 0 is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeJSONEngineUrl.read(buf)
    }

    override fun allocationSize(value: JsonEngineUrl?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeJSONEngineUrl.allocationSize(value)
        }
    }

    override fun write(value: JsonEngineUrl?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeJSONEngineUrl.write(value, buf)
        }
    }
}
