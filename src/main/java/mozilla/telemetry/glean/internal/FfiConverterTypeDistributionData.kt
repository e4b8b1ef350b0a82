/*
 * Serializes distribution data as the bucket map, then the sum, then the count, with the two
 * totals as 8-byte Longs.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeDistributionData : FfiConverterRustBuffer<DistributionData> {
    /**
     * The map is read first, because its length determines where the sum starts.
     */
    override fun read(buf: ByteBuffer): DistributionData {
        return DistributionData(
            FfiConverterMapLongLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * Example: an empty map adds its own size plus 8 + 8 = 16 bytes for the sum and count.
     */
    override fun allocationSize(value: DistributionData) = (
        FfiConverterMapLongLong.allocationSize(value.values) +
            FfiConverterLong.allocationSize(value.sum) +
            FfiConverterLong.allocationSize(value.count)
    )

    override fun write(value: DistributionData, buf: ByteBuffer) {
        FfiConverterMapLongLong.write(value.values, buf)
        FfiConverterLong.write(value.sum, buf)
        FfiConverterLong.write(value.count, buf)
    }
}
