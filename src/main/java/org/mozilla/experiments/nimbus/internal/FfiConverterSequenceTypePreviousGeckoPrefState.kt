/*
 * Serializes a list of previous pref states as a four-byte count followed by each element's
 * encoding, in list order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePreviousGeckoPrefState : FfiConverterRustBuffer<List<PreviousGeckoPrefState>> {
    override fun read(buf: ByteBuffer): List<PreviousGeckoPrefState> {
        val len = buf.getInt()
        return List<PreviousGeckoPrefState>(len) {
            FfiConverterTypePreviousGeckoPrefState.read(buf)
        }
    }

    /**
     * One state with feature id "ab" and variable "c" reserves 4 + 0 + (4 + 6) + (4 + 3) = 21
     * bytes.
     */
    override fun allocationSize(value: List<PreviousGeckoPrefState>): ULong =
        4UL + value.map { FfiConverterTypePreviousGeckoPrefState.allocationSize(it) }.sum()

    override fun write(value: List<PreviousGeckoPrefState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePreviousGeckoPrefState.write(it, buf)
        }
    }
}
