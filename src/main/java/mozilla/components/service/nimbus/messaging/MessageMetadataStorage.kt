/*
 * Stores each message's display count and dismissed flag as a small JSON string under the message
 * id in private preferences.
 */
package mozilla.components.service.nimbus.messaging

import android.content.Context
import org.json.JSONObject

/** Keeps each message's [Message.Metadata] in the app's preferences, as JSON under the message id. */
class MessageMetadataStorage(context: Context) {
    private val preferences = context.getSharedPreferences("mozac_feature_messages", Context.MODE_PRIVATE)

    fun getMetadata(id: String): Message.Metadata {
        // An id never stored reads as zero showings, not dismissed.
        val stored = preferences.getString(id, null) ?: return Message.Metadata(id)
        val json = JSONObject(stored)
        // optInt and optBoolean give 0 and false for a missing key.
        return Message.Metadata(id, json.optInt("displayCount"), json.optBoolean("dismissed"))
    }

    fun updateMetadata(metadata: Message.Metadata) {
        val json = JSONObject().put("displayCount", metadata.displayCount).put("dismissed", metadata.dismissed)
        // apply() writes asynchronously.
        preferences.edit().putString(metadata.id, json.toString()).apply()
    }
}
