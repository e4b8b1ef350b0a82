/*
 * Encodes a FirefoxLabsUnenrollResult as zero bytes: write puts nothing, and read returns a new
 * instance without consuming anything from the buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeFirefoxLabsUnenrollResult : FfiConverterRustBuffer<FirefoxLabsUnenrollResult> {
    override fun read(buf: ByteBuffer): FirefoxLabsUnenrollResult = FirefoxLabsUnenrollResult()

    override fun allocationSize(value: FirefoxLabsUnenrollResult) = 0UL

    override fun write(value: FirefoxLabsUnenrollResult, buf: ByteBuffer) {
    }
}
