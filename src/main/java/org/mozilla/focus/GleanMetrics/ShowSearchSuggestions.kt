/*
 * Declares three events in category show_search_suggestions, all sent in the events ping. One
 * event takes an optional is_enabled extra; the other two take no extras. Each metric is built
 * lazily on its first read. The nested ChangedFromSettingsExtra converts its Boolean into the
 * string map the event stores.
 */
package org.mozilla.focus.GleanMetrics

import java.util.LinkedHashMap

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

object ShowSearchSuggestions {
    /** 
     * The 'show search suggestions' setting has been changed from the settings.
     */
    @get:JvmName("changedFromSettings")
    val changedFromSettings: EventMetricType<ChangedFromSettingsExtra> by lazy {
            // allowedExtraKeys lists the single key that ChangedFromSettingsExtra can write, so
            // renaming one means renaming the other.
            EventMetricType<ChangedFromSettingsExtra>(
                CommonMetricData(        
                            category = "show_search_suggestions",
                            name = "changed_from_settings",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("is_enabled")
            )
        }
    /** 
     * The 'show search suggestions' setting has been disabled from the panel.
     */
    @get:JvmName("disabledFromPanel")
    val disabledFromPanel: EventMetricType<NoExtras> by lazy {
            // Enabling and disabling from the panel are two extra-less events rather than one
            // event with a flag, unlike changedFromSettings, which carries the new state as an
            // extra.
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "show_search_suggestions",
                            name = "disabled_from_panel",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }
    /** 
     * The 'show search suggestions' setting has been enabled from the panel.
     */
    @get:JvmName("enabledFromPanel")
    val enabledFromPanel: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "show_search_suggestions",
                            name = "enabled_from_panel",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }

    /**
     * toExtraRecord writes is_enabled only when isEnabled is non-null.
     * ChangedFromSettingsExtra(false) gives {"is_enabled": "false"}, while
     * ChangedFromSettingsExtra(null) gives an empty map, so the event is recorded without the key.
     */
    data class ChangedFromSettingsExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.isEnabled?.let {
                map.put("is_enabled", it.toString())
            }
            return map
        }
    }
}
