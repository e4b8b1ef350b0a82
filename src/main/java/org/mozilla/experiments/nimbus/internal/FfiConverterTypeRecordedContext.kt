package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/** A Kotlin implementation crosses as the handle under which the handle map keeps it. */
public object FfiConverterTypeRecordedContext : FfiConverter<RecordedContext, Long> {
    internal val handleMap = UniffiHandleMap<RecordedContext>()

    override fun lower(value: RecordedContext): Long = handleMap.insert(value)

    override fun lift(value: Long): RecordedContext = handleMap.get(value)

    override fun read(buf: ByteBuffer): RecordedContext = lift(buf.getLong())

    override fun allocationSize(value: RecordedContext) = 8UL

    override fun write(value: RecordedContext, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
