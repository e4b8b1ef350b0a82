/*
 * Encodes and decodes lists of EnrollmentStatusExtraDef as an Int count followed by the elements
 * in list order, handing each element to FfiConverterTypeEnrollmentStatusExtraDef.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEnrollmentStatusExtraDef : FfiConverterRustBuffer<List<EnrollmentStatusExtraDef>> {
    override fun read(buf: ByteBuffer): List<EnrollmentStatusExtraDef> {
        val len = buf.getInt()
        // Elements are decoded one after another from the buffer's current position, so each
        // element read must consume exactly the bytes its write produced; a negative count makes
        // List throw.
        return List<EnrollmentStatusExtraDef>(len) {
            FfiConverterTypeEnrollmentStatusExtraDef.read(buf)
        }
    }

    override fun allocationSize(value: List<EnrollmentStatusExtraDef>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEnrollmentStatusExtraDef.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EnrollmentStatusExtraDef>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEnrollmentStatusExtraDef.write(it, buf)
        }
    }
}
