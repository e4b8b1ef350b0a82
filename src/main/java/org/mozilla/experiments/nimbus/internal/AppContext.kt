package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/** The app that the client runs for: its name, and the attributes that targeting may read. */
data class AppContext(
    var appName: String,
    var customTargetingAttributes: JSONObject?,
)
