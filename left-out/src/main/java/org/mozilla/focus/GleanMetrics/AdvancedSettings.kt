/*
 * Holds the two advanced-settings event metrics, each created lazily on first access by its
 * initializer, along with the extras type each one records.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import unnamed.OpenLinksSettingChangedInitializer
import unnamed.RemoteDebugSettingChangedInitializer

@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AdvancedSettings {

    @get:JvmName("openLinksSettingChanged")
    val openLinksSettingChanged: mozilla.telemetry.glean.private_.EventMetricType<OpenLinksSettingChangedExtra> by lazy(
        OpenLinksSettingChangedInitializer(0)
    )
    /**
     * Extras for the open-links setting change, where toExtraRecord puts isEnabled under the
     * is_enabled key. For example, true gives {is_enabled=true} and null gives an empty map.
     */
    data class OpenLinksSettingChangedExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.isEnabled?.let { map["is_enabled"] = it.toString() }

            return map
        }
    }

    @get:JvmName("remoteDebugSettingChanged")
    val remoteDebugSettingChanged: mozilla.telemetry.glean.private_.EventMetricType<RemoteDebugSettingChangedExtra> by lazy(
        RemoteDebugSettingChangedInitializer(0)
    )
    /**
     * Same shape and is_enabled key as OpenLinksSettingChangedExtra, used for the remote-debug
     * setting event.
     */
    data class RemoteDebugSettingChangedExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.isEnabled?.let { map["is_enabled"] = it.toString() }

            return map
        }
    }
}
