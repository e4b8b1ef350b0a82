/*
 * Encodes an OriginalGeckoPref as zero bytes: write puts nothing, and read makes a new instance
 * without touching the buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeOriginalGeckoPref : FfiConverterRustBuffer<OriginalGeckoPref> {
    override fun read(buf: ByteBuffer): OriginalGeckoPref = OriginalGeckoPref()

    override fun allocationSize(value: OriginalGeckoPref) = 0UL

    override fun write(value: OriginalGeckoPref, buf: ByteBuffer) {
    }
}
