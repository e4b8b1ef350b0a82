package unnamed

import org.json.JSONObject

/** What targeting knows of the app: its name, and the attributes that the app adds. */
data class TargetingInfo(
    val customTargetingAttributes: JSONObject,
    val appName: String,
)
