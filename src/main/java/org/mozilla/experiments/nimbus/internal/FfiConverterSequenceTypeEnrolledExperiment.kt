/*
 * Encodes and decodes lists of EnrolledExperiment as a 4-byte element count followed by each
 * element serialized by FfiConverterTypeEnrolledExperiment.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEnrolledExperiment : FfiConverterRustBuffer<List<EnrolledExperiment>> {
    override fun read(buf: ByteBuffer): List<EnrolledExperiment> {
        val len = buf.getInt()
        return List<EnrolledExperiment>(len) {
            FfiConverterTypeEnrolledExperiment.read(buf)
        }
    }

    override fun allocationSize(value: List<EnrolledExperiment>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEnrolledExperiment.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EnrolledExperiment>, buf: ByteBuffer) {
        // The count goes first because read takes the first Int as the number of elements to
        // decode; the elements then follow in list order.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEnrolledExperiment.write(it, buf)
        }
    }
}
