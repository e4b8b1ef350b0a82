/*
 * Converts lists of AvailableExperiment to and from a byte buffer as an Int count followed by the
 * elements, each handled by FfiConverterTypeAvailableExperiment, with read consuming them in
 * write's order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAvailableExperiment : FfiConverterRustBuffer<List<AvailableExperiment>> {
    override fun read(buf: ByteBuffer): List<AvailableExperiment> {
        val len = buf.getInt()
        return List<AvailableExperiment>(len) {
            FfiConverterTypeAvailableExperiment.read(buf)
        }
    }

    override fun allocationSize(value: List<AvailableExperiment>): ULong {
        val sizeForLength = 4UL
        // For a list of two experiments the result is 4 plus the two sizes
        // FfiConverterTypeAvailableExperiment reports, matching the bytes write emits.
        val sizeForItems = value.map { FfiConverterTypeAvailableExperiment.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AvailableExperiment>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAvailableExperiment.write(it, buf)
        }
    }
}
