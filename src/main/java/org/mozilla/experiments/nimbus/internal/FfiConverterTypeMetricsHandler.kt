package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/** A Kotlin implementation crosses as the handle under which the handle map keeps it. */
public object FfiConverterTypeMetricsHandler : FfiConverter<MetricsHandler, Long> {
    internal val handleMap = UniffiHandleMap<MetricsHandler>()

    override fun lower(value: MetricsHandler): Long = handleMap.insert(value)

    override fun lift(value: Long): MetricsHandler = handleMap.get(value)

    override fun read(buf: ByteBuffer): MetricsHandler = lift(buf.getLong())

    override fun allocationSize(value: MetricsHandler) = 8UL

    override fun write(value: MetricsHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
