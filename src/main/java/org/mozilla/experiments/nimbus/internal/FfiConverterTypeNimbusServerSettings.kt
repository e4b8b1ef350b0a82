/*
 * Serializes server settings as the remote settings service's handle followed by the collection
 * name. Read takes the fields in the order write puts them.
 */
package org.mozilla.experiments.nimbus.internal

import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsService
import java.nio.ByteBuffer

/** The service crosses as its handle, which the remote settings component made. */
public object FfiConverterTypeNimbusServerSettings : FfiConverterRustBuffer<NimbusServerSettings> {
    override fun read(buf: ByteBuffer): NimbusServerSettings =
        NimbusServerSettings(FfiConverterTypeRemoteSettingsService.read(buf), FfiConverterString.read(buf))

    /**
     * The 8 bytes hold the service's handle, sized here without asking its converter. A collection
     * named "main" totals 8 + 4 + 12 = 24 bytes.
     */
    override fun allocationSize(value: NimbusServerSettings) =
        8UL + FfiConverterString.allocationSize(value.collectionName)

    override fun write(value: NimbusServerSettings, buf: ByteBuffer) {
        FfiConverterTypeRemoteSettingsService.write(value.rsService, buf)
        FfiConverterString.write(value.collectionName, buf)
    }
}
