/*
 * Reads and writes an optional map from strings to distribution data as a tag byte followed, when
 * present, by the map in the layout of FfiConverterMapStringTypeDistributionData.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null, then the value when the tag is 1.
 */
public object FfiConverterOptionalMapStringTypeDistributionData : FfiConverterRustBuffer<Map<String, DistributionData>?> {
    override fun read(buf: ByteBuffer): Map<String, DistributionData>? {
        // Any nonzero tag counts as present; a zero tag consumes only that byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringTypeDistributionData.read(buf)
    }

    override fun allocationSize(value: Map<String, DistributionData>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one tag byte plus the map's size, which in turn depends on each entry's
            // distribution data.
            return 1UL + FfiConverterMapStringTypeDistributionData.allocationSize(value)
        }
    }

    override fun write(value: Map<String, DistributionData>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringTypeDistributionData.write(value, buf)
        }
    }
}
