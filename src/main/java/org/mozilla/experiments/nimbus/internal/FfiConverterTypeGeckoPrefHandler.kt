package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/** A Kotlin implementation crosses as the handle under which the handle map keeps it. */
public object FfiConverterTypeGeckoPrefHandler : FfiConverter<GeckoPrefHandler, Long> {
    internal val handleMap = UniffiHandleMap<GeckoPrefHandler>()

    override fun lower(value: GeckoPrefHandler): Long = handleMap.insert(value)

    override fun lift(value: Long): GeckoPrefHandler = handleMap.get(value)

    override fun read(buf: ByteBuffer): GeckoPrefHandler = lift(buf.getLong())

    override fun allocationSize(value: GeckoPrefHandler) = 8UL

    override fun write(value: GeckoPrefHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
