/*
 * Serializes an optional pref handler as a tag byte, 0 for null and 1 otherwise. A present handler
 * is followed by the eight-byte handle under which the handle map keeps it.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeGeckoPrefHandler : FfiConverterRustBuffer<GeckoPrefHandler?> {
    override fun read(buf: ByteBuffer): GeckoPrefHandler? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGeckoPrefHandler.read(buf)
    }

    /**
     * A present handler takes 9 bytes: 1 for the tag and 8 for the handle.
     */
    override fun allocationSize(value: GeckoPrefHandler?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeGeckoPrefHandler.allocationSize(value)

    override fun write(value: GeckoPrefHandler?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing goes through lower, which inserts the handler into the handle map.
            buf.put(1)
            FfiConverterTypeGeckoPrefHandler.write(value, buf)
        }
    }
}
