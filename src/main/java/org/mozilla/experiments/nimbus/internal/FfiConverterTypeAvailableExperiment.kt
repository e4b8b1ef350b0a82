/*
 * Encodes an AvailableExperiment as zero bytes: write puts nothing, and read makes a new instance
 * without touching the buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeAvailableExperiment : FfiConverterRustBuffer<AvailableExperiment> {
    override fun read(buf: ByteBuffer): AvailableExperiment = AvailableExperiment()

    override fun allocationSize(value: AvailableExperiment) = 0UL

    override fun write(value: AvailableExperiment, buf: ByteBuffer) {
    }
}
