/*
 * Serializes metric data as category, name, ping list, lifetime and the disabled flag, each in its
 * own converter's layout. read, allocationSize and write list the fields in the same order, and
 * the two sides depend on that order. The dynamic label and the event flag are never written.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * Category, name, pings, lifetime and the disabled flag, in that order; the native core keeps no
 * more of it.
 */
public object FfiConverterTypeCommonMetricData : FfiConverterRustBuffer<CommonMetricData> {
    override fun read(buf: ByteBuffer): CommonMetricData {
        // This uses the five-argument constructor, so any value read back has a null dynamic label
        // and event set to false.
        return CommonMetricData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeLifetime.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Each field's size is added up; the two strings reserve 3 bytes per char, so the total may
     * exceed what is written.
     */
    override fun allocationSize(value: CommonMetricData) = (
        FfiConverterString.allocationSize(value.category) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterSequenceString.allocationSize(value.sendInPings) +
            FfiConverterTypeLifetime.allocationSize(value.lifetime) +
            FfiConverterBoolean.allocationSize(value.disabled)
    )

    /**
     * The write order must match the read order above, or the fields after the first mismatch are
     * misread.
     */
    override fun write(value: CommonMetricData, buf: ByteBuffer) {
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterSequenceString.write(value.sendInPings, buf)
        FfiConverterTypeLifetime.write(value.lifetime, buf)
        FfiConverterBoolean.write(value.disabled, buf)
    }
}
