/*
 * Serializes an optional recorded context as a tag byte followed, when present, by the context's
 * own encoding. Read takes any nonzero tag as present.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRecordedContext : FfiConverterRustBuffer<RecordedContext?> {
    override fun read(buf: ByteBuffer): RecordedContext? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRecordedContext.read(buf)
    }

    /**
     * Null costs one byte; otherwise the tag adds one byte to the context's size.
     */
    override fun allocationSize(value: RecordedContext?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeRecordedContext.allocationSize(value)

    override fun write(value: RecordedContext?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRecordedContext.write(value, buf)
        }
    }
}
