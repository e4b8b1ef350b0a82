/*
 * Encodes and decodes lists of FirefoxLabsMetadata as an Int count followed by each item written
 * by FfiConverterTypeFirefoxLabsMetadata, with read consuming items in the same order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFirefoxLabsMetadata : FfiConverterRustBuffer<List<FirefoxLabsMetadata>> {
    override fun read(buf: ByteBuffer): List<FirefoxLabsMetadata> {
        val len = buf.getInt()
        return List<FirefoxLabsMetadata>(len) {
            FfiConverterTypeFirefoxLabsMetadata.read(buf)
        }
    }

    override fun allocationSize(value: List<FirefoxLabsMetadata>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFirefoxLabsMetadata.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FirefoxLabsMetadata>, buf: ByteBuffer) {
        // The count must precede the items; read uses it to know how many items to decode, and an
        // empty list writes only these 4 bytes.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFirefoxLabsMetadata.write(it, buf)
        }
    }
}
