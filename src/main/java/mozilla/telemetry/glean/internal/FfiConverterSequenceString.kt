/*
 * Converts a list of strings to and from a byte buffer as a 4-byte element count followed by each
 * string written by the string converter, in list order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buffer: ByteBuffer): List<kotlin.String> {
        val len = buffer.int
        // Each read advances the buffer, so strings come back in their written order.
        return List<kotlin.String>(len) {
            FfiConverterString.read(buffer)
        }
    }

    override fun allocationSize(value: List<kotlin.String>): ULong {
        val sizeForLength = 4UL
        // The total is 4 for the count plus each string's own size, which write must match
        // exactly.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<kotlin.String>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buffer)
        }
    }
}
