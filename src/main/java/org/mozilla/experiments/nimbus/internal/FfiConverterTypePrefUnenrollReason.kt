/*
 * Encodes an unenroll reason as a four-byte tag equal to its ordinal plus one, so the first entry
 * is written as 1.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypePrefUnenrollReason : FfiConverterRustBuffer<PrefUnenrollReason> {
    /**
     * A tag of 0, or one beyond the last entry, throws IndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer): PrefUnenrollReason = PrefUnenrollReason.entries[buf.getInt() - 1]

    override fun allocationSize(value: PrefUnenrollReason) = 4UL

    override fun write(value: PrefUnenrollReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
