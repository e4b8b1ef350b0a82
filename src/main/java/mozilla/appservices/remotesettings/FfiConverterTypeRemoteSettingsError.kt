/*
 * Encodes a RemoteSettingsException as an Int tag followed by the variant's fields. Other is the
 * only subclass of the sealed class, so the when expressions in allocationSize and write need no
 * else branch.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * The leading Int tags the variant: 1 is Other, followed by its reason.
 */
public object FfiConverterTypeRemoteSettingsError : FfiConverterRustBuffer<RemoteSettingsException> {
    override fun read(buf: ByteBuffer): RemoteSettingsException {
        // Any tag other than 1 throws; lift still frees the buffer in its finally block.
        return when (buf.getInt()) {
            1 -> RemoteSettingsException.Other(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For the reason "disk", 4 + (4 + 4 * 3) = 20 bytes are reserved.
     */
    override fun allocationSize(value: RemoteSettingsException): ULong = when (value) {
        is RemoteSettingsException.Other -> 4UL + FfiConverterString.allocationSize(value.reason)
    }

    override fun write(value: RemoteSettingsException, buf: ByteBuffer) {
        when (value) {
            is RemoteSettingsException.Other -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
            }
        }
    }
}
