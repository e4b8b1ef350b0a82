/*
 * Encodes a JsonEngineMethod in a ByteBuffer as a single four-byte Int and decodes it back.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeJSONEngineMethod: FfiConverterRustBuffer<JsonEngineMethod> {
    override fun read(buf: ByteBuffer) = try {
        // Wire values are one-based, so the first constant travels as 1, and 0 or any value past
        // the last constant is rejected here.
        JsonEngineMethod.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: JsonEngineMethod) = 4UL

    override fun write(value: JsonEngineMethod, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
