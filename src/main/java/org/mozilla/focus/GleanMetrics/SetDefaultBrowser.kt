/*
 * Defines two lazily built event metrics in category set_default_browser. Each takes one optional
 * Boolean extra through its own data class. A metric is recorded with an instance of its class,
 * whose toExtraRecord turns the Boolean into the string map that the event stores.
 */
package org.mozilla.focus.GleanMetrics

import java.util.LinkedHashMap

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

/**
 * Both events share the single "is_default" key; from_app_settings goes to the "events" ping
 * and from_os_settings to the "metrics" ping.
 */
object SetDefaultBrowser {
    /**
     * allowedExtraKeys names the same "is_default" string that FromAppSettingsExtra writes, so the
     * two must be renamed together.
     */
    @get:JvmName("fromAppSettings")
    val fromAppSettings: EventMetricType<FromAppSettingsExtra> by lazy {
            EventMetricType<FromAppSettingsExtra>(
                CommonMetricData(        
                            category = "set_default_browser",
                            name = "from_app_settings",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("is_default")
            )
        }
    @get:JvmName("fromOsSettings")
    val fromOsSettings: EventMetricType<FromOsSettingsExtra> by lazy {
            EventMetricType<FromOsSettingsExtra>(
                CommonMetricData(        
                            category = "set_default_browser",
                            name = "from_os_settings",
                            sendInPings = listOf("metrics"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("is_default")
            )
        }

    /**
     * toExtraRecord writes is_default only when isDefault is non-null. FromAppSettingsExtra(true)
     * gives {"is_default": "true"}, while FromAppSettingsExtra(null) gives an empty map, and the
     * event then carries no extra.
     */
    data class FromAppSettingsExtra(
        val isDefault: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.isDefault?.let {
                map.put("is_default", it.toString())
            }
            return map
        }
    }

    /**
     * Same mapping as FromAppSettingsExtra, but a separate type, so the compiler rejects passing
     * one event's extras to the other metric.
     */
    data class FromOsSettingsExtra(
        val isDefault: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.isDefault?.let {
                map.put("is_default", it.toString())
            }
            return map
        }
    }
}
