package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null, then the value when the tag is 1.
 */
public object FfiConverterOptionalMapStringInt : FfiConverterRustBuffer<Map<String, Int>?> {
    override fun read(buf: ByteBuffer): Map<String, Int>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringInt.read(buf)
    }

    override fun allocationSize(value: Map<String, Int>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringInt.allocationSize(value)
        }
    }

    override fun write(value: Map<String, Int>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringInt.write(value, buf)
        }
    }
}
