/*
 * Converts a list of Longs to and from a byte buffer as a 4-byte element count followed by each
 * element written by the Long converter, in list order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceLong: FfiConverterRustBuffer<List<kotlin.Long>> {
    override fun read(buffer: ByteBuffer): List<kotlin.Long> {
        val len = buffer.int
        // Each element read advances the buffer, so elements come back in the order they were
        // written.
        return List<kotlin.Long>(len) {
            FfiConverterLong.read(buffer)
        }
    }

    override fun allocationSize(value: List<kotlin.Long>): ULong {
        val sizeForLength = 4UL
        // An empty list needs only the 4-byte count.
        val sizeForItems = value.map { FfiConverterLong.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.Long>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.iterator().forEach {
            FfiConverterLong.write(it, buffer)
        }
    }
}
