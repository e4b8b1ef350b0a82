/*
 * Encodes an EnrolledExperiment as zero bytes: write puts nothing, and read makes a new instance
 * without touching the buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeEnrolledExperiment : FfiConverterRustBuffer<EnrolledExperiment> {
    override fun read(buf: ByteBuffer): EnrolledExperiment = EnrolledExperiment()

    override fun allocationSize(value: EnrolledExperiment) = 0UL

    override fun write(value: EnrolledExperiment, buf: ByteBuffer) {
    }
}
