package mozilla.appservices.remotesettings

import org.json.JSONObject

/**
 * One record of a collection: its JSON fields and, where it has one, its attachment.
 */
data class RemoteSettingsRecord(
    var `attachment`: Attachment?,
    var `fields`: JSONObject,
)
