package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null, then the value when the tag is 1.
 */
public object FfiConverterOptionalMapStringBoolean : FfiConverterRustBuffer<Map<String, Boolean>?> {
    override fun read(buf: ByteBuffer): Map<String, Boolean>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringBoolean.read(buf)
    }

    override fun allocationSize(value: Map<String, Boolean>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringBoolean.allocationSize(value)
        }
    }

    override fun write(value: Map<String, Boolean>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringBoolean.write(value, buf)
        }
    }
}
