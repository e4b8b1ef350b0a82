/*
 * Encodes an ExperimentBranch as zero bytes: write puts nothing, and read makes a new instance
 * without consuming input.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeExperimentBranch : FfiConverterRustBuffer<ExperimentBranch> {
    override fun read(buf: ByteBuffer): ExperimentBranch = ExperimentBranch()

    override fun allocationSize(value: ExperimentBranch) = 0UL

    override fun write(value: ExperimentBranch, buf: ByteBuffer) {
    }
}
