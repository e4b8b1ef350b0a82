/*
 * Serializes a RemoteSettingsConfig as its server followed by its app context. Each nullable field
 * is handed to its optional converter, which decides how null is encoded.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsConfig : FfiConverterRustBuffer<RemoteSettingsConfig> {
    /**
     * Must keep the server-then-context order that write uses.
     */
    override fun read(buf: ByteBuffer): RemoteSettingsConfig {
        return RemoteSettingsConfig(
            FfiConverterOptionalTypeRemoteSettingsServer.read(buf),
            FfiConverterOptionalTypeRemoteSettingsContext.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsConfig): ULong = (
        FfiConverterOptionalTypeRemoteSettingsServer.allocationSize(value.server) +
            FfiConverterOptionalTypeRemoteSettingsContext.allocationSize(value.appContext)
        )

    override fun write(value: RemoteSettingsConfig, buf: ByteBuffer) {
        FfiConverterOptionalTypeRemoteSettingsServer.write(value.server, buf)
        FfiConverterOptionalTypeRemoteSettingsContext.write(value.appContext, buf)
    }
}
