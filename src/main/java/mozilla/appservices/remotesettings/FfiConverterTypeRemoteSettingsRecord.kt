/*
 * Serializes a record as its optional attachment followed by its fields as JSON text. Reading
 * parses that text back into a JSONObject, so text that is not a valid JSON object throws
 * JSONException.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * The attachment, then the fields as their JSON text.
 */
public object FfiConverterTypeRemoteSettingsRecord : FfiConverterRustBuffer<RemoteSettingsRecord> {
    override fun read(buf: ByteBuffer): RemoteSettingsRecord {
        return RemoteSettingsRecord(
            FfiConverterOptionalTypeAttachment.read(buf),
            JSONObject(FfiConverterString.read(buf)),
        )
    }

    override fun allocationSize(value: RemoteSettingsRecord): ULong = (
        FfiConverterOptionalTypeAttachment.allocationSize(value.attachment) +
            FfiConverterString.allocationSize(value.fields.toString())
        )

    override fun write(value: RemoteSettingsRecord, buf: ByteBuffer) {
        FfiConverterOptionalTypeAttachment.write(value.attachment, buf)
        FfiConverterString.write(value.fields.toString(), buf)
    }
}
