/*
 * Declares the tracking-protection telemetry metrics as lazily created singleton properties, along
 * with the extra-key records that go with its two event metrics. Each property is built on first
 * read by the factory object passed to lazy. PUBLICATION mode means racing first reads may each
 * run that factory, but every caller then sees the one value stored first. Each Extra data class
 * turns its nullable fields into the string map an EventMetricType event carries, and leaves out
 * any field that is null.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.BooleanMetricType
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import unnamed.AnalyticsBlockedFactory
import unnamed.BooleanMetricFactory
import unnamed.ContentBlockedFactory
import unnamed.EverChangedEtpFactory
import unnamed.SocialBlockedFactory
import unnamed.ToolbarShieldClickedFactory
import unnamed.TrackerSettingChangedFactory
import unnamed.TrackingProtectionChangedFactory

/**
 * This category captures data about tracking protection usage.
 */
object TrackingProtection {
    /**
     * JvmName gives Java callers hasAdvertisingBlocked() instead of the default
     * getHasAdvertisingBlocked(); each property below sets its getter name the same way.
     */
    @get:JvmName("hasAdvertisingBlocked")
    val hasAdvertisingBlocked: BooleanMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, BooleanMetricFactory(2))

    @get:JvmName("hasAnalyticsBlocked")
    val hasAnalyticsBlocked: BooleanMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, AnalyticsBlockedFactory(4))

    @get:JvmName("hasContentBlocked")
    val hasContentBlocked: BooleanMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, ContentBlockedFactory(2))

    @get:JvmName("hasEverChangedEtp")
    val hasEverChangedEtp: BooleanMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, EverChangedEtpFactory(3))

    @get:JvmName("hasSocialBlocked")
    val hasSocialBlocked: BooleanMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, SocialBlockedFactory(3))

    /**
     * This is a counter rather than a boolean flag, so it holds an accumulated count instead of a
     * single true or false state.
     */
    @get:JvmName("toolbarShieldClicked")
    val toolbarShieldClicked: CounterMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, ToolbarShieldClickedFactory(8))

    /**
     * Tracks the user changing the tracker settings in detail
     */
    @get:JvmName("trackerSettingChanged")
    val trackerSettingChanged: EventMetricType<TrackerSettingChangedExtra> by lazy(LazyThreadSafetyMode.PUBLICATION, TrackerSettingChangedFactory(4))

    @get:JvmName("trackingProtectionChanged")
    val trackingProtectionChanged: EventMetricType<TrackingProtectionChangedExtra> by lazy(LazyThreadSafetyMode.PUBLICATION, TrackingProtectionChangedFactory(5))

    /**
     * Its fields are private, but the data class still uses them in equals, hashCode and toString.
     */
    data class TrackerSettingChangedExtra(
        /**
         * The new state of the changed tracker setting
         */
        private val isEnabled: Boolean?,

        /**
         * Where the setting was changed
         */
        private val sourceOfChange: String?,

        /**
         * The types of tracker that were changed
         */
        private val trackerChanged: String?
    ) : EventExtras {
        // Only non-null fields become entries, keyed by snake_case names. For example, (true,
        // null, "ads") gives is_enabled=true and tracker_changed=ads, and all-null fields give an
        // empty map.
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            
            this.isEnabled?.let {
                map["is_enabled"] = it.toString()
            }
            sourceOfChange?.let {
                map["source_of_change"] = it.toString()
            }
            trackerChanged?.let {
                map["tracker_changed"] = it.toString()
            }
            return map
        }
    }

    /**
     * Uses the same null-skipping conversion with one key: false still yields is_enabled=false,
     * and only null drops the key.
     */
    data class TrackingProtectionChangedExtra(
        /**
         * Whether Tracking Protection has been enabled or disabled
         */
        private val isEnabled: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            
            this.isEnabled?.let {
                map["is_enabled"] = it.toString()
            }
            return map
        }
    }
}
