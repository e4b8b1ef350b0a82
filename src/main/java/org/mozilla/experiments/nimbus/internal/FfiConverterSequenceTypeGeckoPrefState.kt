/*
 * Serializes a list of pref states as a four-byte count followed by each element's encoding, in
 * list order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGeckoPrefState : FfiConverterRustBuffer<List<GeckoPrefState>> {
    override fun read(buf: ByteBuffer): List<GeckoPrefState> {
        // A negative count makes the List constructor throw IllegalArgumentException.
        val len = buf.getInt()
        return List<GeckoPrefState>(len) {
            FfiConverterTypeGeckoPrefState.read(buf)
        }
    }

    /**
     * Each GeckoPrefState encodes to zero bytes, so any list takes just the 4 bytes of its count.
     */
    override fun allocationSize(value: List<GeckoPrefState>): ULong =
        4UL + value.map { FfiConverterTypeGeckoPrefState.allocationSize(it) }.sum()

    override fun write(value: List<GeckoPrefState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGeckoPrefState.write(it, buf)
        }
    }
}
