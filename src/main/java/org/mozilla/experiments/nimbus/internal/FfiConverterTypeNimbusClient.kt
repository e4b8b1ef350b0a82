package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeNimbusClient : FfiConverter<NimbusClient, Long> {
    override fun lower(value: NimbusClient): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): NimbusClient = NimbusClient(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): NimbusClient = lift(buf.getLong())

    override fun allocationSize(value: NimbusClient) = 8UL

    override fun write(value: NimbusClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
