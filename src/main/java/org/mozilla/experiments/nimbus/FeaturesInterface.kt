package org.mozilla.experiments.nimbus

import android.content.SharedPreferences

/** What a feature holder reads its configuration from: the experiments client, or a stand-in for it. */
interface FeaturesInterface {
    /** The feature's variables as the enrolled experiments give them; with none enrolled, empty variables. */
    fun getVariables(featureId: String, recordExposureEvent: Boolean = true): Variables

    /** Preferences that may override a feature's values; none by default. */
    val prefs: SharedPreferences?
        get() = null
}
