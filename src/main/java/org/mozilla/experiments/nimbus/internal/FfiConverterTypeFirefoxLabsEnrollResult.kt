/*
 * Encodes a FirefoxLabsEnrollResult as zero bytes: write puts nothing, and read returns a new
 * instance without consuming any buffer bytes.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeFirefoxLabsEnrollResult : FfiConverterRustBuffer<FirefoxLabsEnrollResult> {
    override fun read(buf: ByteBuffer): FirefoxLabsEnrollResult = FirefoxLabsEnrollResult()

    override fun allocationSize(value: FirefoxLabsEnrollResult) = 0UL

    override fun write(value: FirefoxLabsEnrollResult, buf: ByteBuffer) {
    }
}
