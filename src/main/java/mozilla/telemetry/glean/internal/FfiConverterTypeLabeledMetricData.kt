/*
 * Serializes the labeled metric data as a 4-byte variant number followed by that variant's
 * payload. Only Common, numbered 1, is handled, and its payload is the common metric data.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * The variant number (1 for Common), then its metric data.
 */
public object FfiConverterTypeLabeledMetricData : FfiConverterRustBuffer<LabeledMetricData> {
    override fun read(buf: ByteBuffer): LabeledMetricData {
        return when (buf.getInt()) {
            // Any tag other than 1 throws before anything more is read.
            1 -> LabeledMetricData.Common(FfiConverterTypeCommonMetricData.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: a Common value needs 4 bytes for the tag plus its metric data's size.
     */
    override fun allocationSize(value: LabeledMetricData) = when (value) {
        is LabeledMetricData.Common -> 4UL + FfiConverterTypeCommonMetricData.allocationSize(value.cmd)
    }

    override fun write(value: LabeledMetricData, buf: ByteBuffer) {
        when (value) {
            is LabeledMetricData.Common -> {
                buf.putInt(1)
                FfiConverterTypeCommonMetricData.write(value.cmd, buf)
            }
        }
    }
}
