/*
 * Serializes a NimbusException as a four-byte variant tag followed by that variant's fields. Read
 * and write must agree on each tag.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/** An error crosses as its variant's tag (1, ClientException) and its reason. */
public object FfiConverterTypeNimbusError : FfiConverterRustBuffer<NimbusException> {
    override fun read(buf: ByteBuffer): NimbusException =
        when (buf.getInt()) {
            1 -> NimbusException.ClientException(FfiConverterString.read(buf))
            else -> throw InternalException("unknown NimbusException variant")
        }

    /**
     * A ClientException with reason "oops" reserves 4 + 4 + 12 = 20 bytes.
     */
    override fun allocationSize(value: NimbusException) =
        when (value) {
            is NimbusException.ClientException -> 4UL + FfiConverterString.allocationSize(value.reason)
        }

    override fun write(value: NimbusException, buf: ByteBuffer) {
        when (value) {
            is NimbusException.ClientException -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
            }
        }
    }
}
