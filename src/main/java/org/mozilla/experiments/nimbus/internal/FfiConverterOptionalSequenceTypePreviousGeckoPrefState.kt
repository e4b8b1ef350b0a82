/*
 * Serializes a nullable list of previous pref states as a tag byte, 0 for null and 1 otherwise,
 * followed by the list's own encoding. This keeps an empty list distinct from null.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypePreviousGeckoPrefState : FfiConverterRustBuffer<List<PreviousGeckoPrefState>?> {
    override fun read(buf: ByteBuffer): List<PreviousGeckoPrefState>? {
        // Any nonzero tag counts as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePreviousGeckoPrefState.read(buf)
    }

    /**
     * Null takes only the tag byte; otherwise the tag adds 1 to the list's size.
     */
    override fun allocationSize(value: List<PreviousGeckoPrefState>?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterSequenceTypePreviousGeckoPrefState.allocationSize(value)

    override fun write(value: List<PreviousGeckoPrefState>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypePreviousGeckoPrefState.write(value, buf)
        }
    }
}
