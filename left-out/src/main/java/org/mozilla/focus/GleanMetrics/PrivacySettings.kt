/*
 * Declares event metric properties for privacy setting changes, each paired with an extras class
 * whose toExtraRecord turns an optional flag into a string map under the key "is_enabled". Each
 * metric is built once, by a lazy delegate over a factory object, on first read, and later reads
 * return the same instance.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import unnamed.SafeBrowsingMetricFactory
import unnamed.StealthMetricFactory
import unnamed.TelemetryMetricFactory
import unnamed.TelemetrySettingMetricFactory
import unnamed.UnlockMetricFactory

object PrivacySettings {
    /**
     * Here isEnabled is a String, not a Boolean, so the recorded value is exactly the text the
     * caller passes. A null leaves the map empty.
     */
    data class BlockCookiesChangedExtra(
        val isEnabled: String?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            isEnabled?.let { set("is_enabled", it) }
        }
    }

    data class SafeBrowsingSettingChangedExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        /**
         * Boolean.toString yields "true" or "false", so SafeBrowsingSettingChangedExtra(true)
         * records {"is_enabled": "true"}, while null records nothing.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            isEnabled?.let { set("is_enabled", it.toString()) }
        }
    }

    data class StealthSettingChangedExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            isEnabled?.let { set("is_enabled", it.toString()) }
        }
    }

    data class TelemetrySettingChangedExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            isEnabled?.let { set("is_enabled", it.toString()) }
        }
    }

    data class UnlockSettingChangedExtra(
        val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            isEnabled?.let { set("is_enabled", it.toString()) }
        }
    }

    /**
     * JvmStatic together with the getter JvmName gives Java callers a static
     * PrivacySettings.blockCookiesChanged() call instead of going through INSTANCE.
     */
    @JvmStatic
    @get:JvmName("blockCookiesChanged")
    val blockCookiesChanged: EventMetricType<BlockCookiesChangedExtra> by lazy(TelemetryMetricFactory(0))

    @JvmStatic
    @get:JvmName("safeBrowsingSettingChanged")
    val safeBrowsingSettingChanged: EventMetricType<SafeBrowsingSettingChangedExtra> by lazy(SafeBrowsingMetricFactory(2))

    @JvmStatic
    @get:JvmName("stealthSettingChanged")
    val stealthSettingChanged: EventMetricType<StealthSettingChangedExtra> by lazy(StealthMetricFactory(0))

    @JvmStatic
    @get:JvmName("telemetrySettingChanged")
    val telemetrySettingChanged: EventMetricType<TelemetrySettingChangedExtra> by lazy(TelemetrySettingMetricFactory(0))

    /**
     * For lazy to accept a factory, it must be a () -> EventMetricType function. Kotlin's default
     * lazy mode is synchronized, so concurrent first reads still build only one instance.
     */
    @JvmStatic
    @get:JvmName("unlockSettingChanged")
    val unlockSettingChanged: EventMetricType<UnlockSettingChangedExtra> by lazy(UnlockMetricFactory(1))
}
