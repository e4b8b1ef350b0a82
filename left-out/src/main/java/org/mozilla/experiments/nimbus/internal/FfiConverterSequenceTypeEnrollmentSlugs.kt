/*
 * Converts lists of EnrollmentSlugs to and from a byte buffer: a 4-byte element count followed by
 * each element as encoded by FfiConverterTypeEnrollmentSlugs, so read mirrors write's order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEnrollmentSlugs : FfiConverterRustBuffer<List<EnrollmentSlugs>> {
    override fun read(buf: ByteBuffer): List<EnrollmentSlugs> {
        val len = buf.getInt()
        return List<EnrollmentSlugs>(len) {
            FfiConverterTypeEnrollmentSlugs.read(buf)
        }
    }

    override fun allocationSize(value: List<EnrollmentSlugs>): ULong {
        // The count that write stores with putInt always takes 4 bytes, so an empty list sizes to
        // exactly 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEnrollmentSlugs.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EnrollmentSlugs>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEnrollmentSlugs.write(it, buf)
        }
    }
}
