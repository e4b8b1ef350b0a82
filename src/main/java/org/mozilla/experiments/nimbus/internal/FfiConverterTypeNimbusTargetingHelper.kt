package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeNimbusTargetingHelper : FfiConverter<NimbusTargetingHelper, Long> {
    override fun lower(value: NimbusTargetingHelper): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): NimbusTargetingHelper = NimbusTargetingHelper(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): NimbusTargetingHelper = lift(buf.getLong())

    override fun allocationSize(value: NimbusTargetingHelper) = 8UL

    override fun write(value: NimbusTargetingHelper, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
