/*
 * Declares general usage metrics, each created lazily on first read by the factory object given to
 * lazy. They are string values for channel, version, OS and reason, a timespan for duration and a
 * UUID for the profile. PUBLICATION mode lets racing first reads run a factory more than once,
 * while all readers get the first stored instance.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.StringMetricType
import mozilla.telemetry.glean.private_.TimespanMetricType
import mozilla.telemetry.glean.private_.UuidMetricType
import unnamed.AllowListClearedFactory
import unnamed.AllowListOpenedFactory
import unnamed.GleanMetricsFactory
import unnamed.ReasonFactory
import unnamed.SelectedItemsRemovedFactory
import unnamed.TrackerSettingChangedFactory
import unnamed.TrackingProtectionChangedFactory

/**
 * This category captures data about general application data activity.
 */
object Usage {
    @get:JvmName("appChannel")
    val appChannel: StringMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, TrackerSettingChangedFactory(5))

    @get:JvmName("appDisplayVersion")
    val appDisplayVersion: StringMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, TrackingProtectionChangedFactory(6))

    @get:JvmName("duration")
    val duration: TimespanMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, AllowListClearedFactory(6))

    @get:JvmName("os")
    val os: StringMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, AllowListOpenedFactory(2))

    @get:JvmName("osVersion")
    val osVersion: StringMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, SelectedItemsRemovedFactory(2))

    /**
     * The cast sets the initializer's function type so that lazy yields UuidMetricType. Because
     * function type arguments are erased at runtime, the cast only checks that the factory is a
     * zero-argument function.
     */
    @get:JvmName("profileId")
    val profileId: UuidMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, GleanMetricsFactory(3) as () -> UuidMetricType)

    @get:JvmName("reason")
    val reason: StringMetricType by lazy(LazyThreadSafetyMode.PUBLICATION, ReasonFactory(4))
}
