package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeNimbusStringHelper : FfiConverter<NimbusStringHelper, Long> {
    override fun lower(value: NimbusStringHelper): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): NimbusStringHelper = NimbusStringHelper(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): NimbusStringHelper = lift(buf.getLong())

    override fun allocationSize(value: NimbusStringHelper) = 8UL

    override fun write(value: NimbusStringHelper, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
