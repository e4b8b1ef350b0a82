package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * An object made on the Rust side passes its own handle; a Kotlin implementation is put in the
 * handle map and passes that handle.
 */
public object FfiConverterTypeRemoteSettingsTelemetry : FfiConverter<RemoteSettingsTelemetry, Long> {
    internal val handleMap = UniffiHandleMap<RemoteSettingsTelemetry>()

    override fun lower(value: RemoteSettingsTelemetry): Long =
        if (value is RemoteSettingsTelemetryImpl) value.uniffiCloneHandle() else handleMap.insert(value)

    override fun lift(value: Long): RemoteSettingsTelemetry = RemoteSettingsTelemetryImpl(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RemoteSettingsTelemetry = lift(buf.getLong())

    override fun allocationSize(value: RemoteSettingsTelemetry) = 8UL

    override fun write(value: RemoteSettingsTelemetry, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
