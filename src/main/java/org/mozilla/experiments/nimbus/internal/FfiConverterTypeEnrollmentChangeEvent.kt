/*
 * Encodes an EnrollmentChangeEvent as zero bytes: write puts nothing, and read returns a new
 * instance without reading any bytes.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeEnrollmentChangeEvent : FfiConverterRustBuffer<EnrollmentChangeEvent> {
    override fun read(buf: ByteBuffer): EnrollmentChangeEvent = EnrollmentChangeEvent()

    override fun allocationSize(value: EnrollmentChangeEvent) = 0UL

    override fun write(value: EnrollmentChangeEvent, buf: ByteBuffer) {
    }
}
