/*
 * Reads and writes a list of recorded events as a 4-byte count followed by each event in order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRecordedEvent : FfiConverterRustBuffer<List<RecordedEvent>> {
    override fun read(buf: ByteBuffer): List<RecordedEvent> {
        // The count is read as a signed Int, and List throws if that count is negative.
        val len = buf.getInt()
        return List<RecordedEvent>(len) {
            FfiConverterTypeRecordedEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<RecordedEvent>): ULong {
        val sizeForLength = 4UL
        // Example: two events need 4 bytes plus the two events' own sizes, added as unsigned
        // values.
        val sizeForItems = value.map { FfiConverterTypeRecordedEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * Events are written in list order, and read returns them in the same order.
     */
    override fun write(value: List<RecordedEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRecordedEvent.write(it, buf)
        }
    }
}
