/*
 * Reads and writes an optional list of recorded events as a tag byte followed, when present, by
 * the event list; EventMetric.testGetValue lifts its result through this converter.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null, then the value when the tag is 1.
 */
public object FfiConverterOptionalSequenceTypeRecordedEvent : FfiConverterRustBuffer<List<RecordedEvent>?> {
    override fun read(buf: ByteBuffer): List<RecordedEvent>? {
        // Any nonzero tag counts as present; a zero tag means null, not an empty list.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRecordedEvent.read(buf)
    }

    override fun allocationSize(value: List<RecordedEvent>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one tag byte plus the 4-byte count and each event's size, as computed by
            // FfiConverterSequenceTypeRecordedEvent.
            return 1UL + FfiConverterSequenceTypeRecordedEvent.allocationSize(value)
        }
    }

    override fun write(value: List<RecordedEvent>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRecordedEvent.write(value, buf)
        }
    }
}
