/*
 * Encodes a GeckoPrefState as zero bytes: write puts nothing, and read makes a new instance
 * without touching the buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeGeckoPrefState : FfiConverterRustBuffer<GeckoPrefState> {
    override fun read(buf: ByteBuffer): GeckoPrefState = GeckoPrefState()

    override fun allocationSize(value: GeckoPrefState) = 0UL

    override fun write(value: GeckoPrefState, buf: ByteBuffer) {
    }
}
