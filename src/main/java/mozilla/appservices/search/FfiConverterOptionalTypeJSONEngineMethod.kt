/*
 * Serializes a nullable engine method as a tag byte, 0 for null or 1, followed by the method's
 * encoding when present. All three methods depend on that leading byte.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeJSONEngineMethod : FfiConverterRustBuffer<JsonEngineMethod?> {
    override fun read(buf: ByteBuffer): JsonEngineMethod? {
        // A 0 tag returns null without touching the rest of the buffer.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeJSONEngineMethod.read(buf)
    }

    override fun allocationSize(value: JsonEngineMethod?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeJSONEngineMethod.allocationSize(value)
        }
    }

    override fun write(value: JsonEngineMethod?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeJSONEngineMethod.write(value, buf)
        }
    }
}
