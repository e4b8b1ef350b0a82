/*
 * Serializes optional server settings as a tag byte, 0 for null and 1 otherwise. Present settings
 * are followed by their handle and collection name.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNimbusServerSettings : FfiConverterRustBuffer<NimbusServerSettings?> {
    override fun read(buf: ByteBuffer): NimbusServerSettings? {
        // Any nonzero tag is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNimbusServerSettings.read(buf)
    }

    /**
     * Present settings need 1 tag byte plus the 8-byte handle plus the collection name's string
     * size.
     */
    override fun allocationSize(value: NimbusServerSettings?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeNimbusServerSettings.allocationSize(value)

    override fun write(value: NimbusServerSettings?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNimbusServerSettings.write(value, buf)
        }
    }
}
