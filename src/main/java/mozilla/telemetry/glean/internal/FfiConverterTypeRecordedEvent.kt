/*
 * Serializes a recorded event as its timestamp, category, name and optional extras, in that order.
 * The timestamp is handled as an unsigned value on the wire and as a Long in Kotlin. read and
 * write must keep the same field order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeRecordedEvent : FfiConverterRustBuffer<RecordedEvent> {
    override fun read(buf: ByteBuffer): RecordedEvent {
        // toLong keeps the bits, so a value of 2^63 or more turns negative, for example 2^63
        // becomes Long.MIN_VALUE.
        return RecordedEvent(
            FfiConverterULong.read(buf).toLong(),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalMapStringString.read(buf),
        )
    }

    override fun allocationSize(value: RecordedEvent) = (
        FfiConverterULong.allocationSize(value.timestamp.toULong()) +
            FfiConverterString.allocationSize(value.category) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalMapStringString.allocationSize(value.extra)
    )

    override fun write(value: RecordedEvent, buf: ByteBuffer) {
        // A negative timestamp becomes a large unsigned value here, and reading it back through
        // toLong restores the same Long.
        FfiConverterULong.write(value.timestamp.toULong(), buf)
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalMapStringString.write(value.extra, buf)
    }
}
