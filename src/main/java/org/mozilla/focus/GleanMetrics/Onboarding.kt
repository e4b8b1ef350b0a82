/*
 * Exposes three onboarding button events with no extras; each is created once, on the first read
 * of its property, by a lazy delegate and cast to EventMetricType<NoExtras>.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.MetricTypeFactory2
import unnamed.SearchMetricFactory
import unnamed.SkipButtonFactory

/**
 * Metrics related to the onboarding flow
 */
object Onboarding {
    /**
     * SearchMetricFactory with argument 0 backs Metrics.searchWidgetInstalled; this delegate
     * passes 1 and is a separate lazy instance.
     */
    private val defaultBrowserButtonDelegate: Lazy<Any> = lazy(SearchMetricFactory(1))

    /**
     * Because the generic argument is erased, the cast in getStartedButton checks only for
     * EventMetricType.
     */
    private val getStartedButtonDelegate: Lazy<Any> = lazy(MetricTypeFactory2(2))

    private val skipButtonDelegate: Lazy<Any> = lazy(SkipButtonFactory(1))

    /**
     * User tapped the default browser button
     */
    @JvmStatic
    @get:JvmName("defaultBrowserButton")
    @Suppress("UNCHECKED_CAST")
    val defaultBrowserButton: EventMetricType<NoExtras>
        get() = defaultBrowserButtonDelegate.value as EventMetricType<NoExtras>

    /**
     * User tapped the "Get Started" button
     */
    @JvmStatic
    @get:JvmName("getStartedButton")
    @Suppress("UNCHECKED_CAST")
    val getStartedButton: EventMetricType<NoExtras>
        get() = getStartedButtonDelegate.value as EventMetricType<NoExtras>

    /**
     * User tapped the "Skip" button
     */
    @JvmStatic
    @get:JvmName("skipButton")
    @Suppress("UNCHECKED_CAST")
    val skipButton: EventMetricType<NoExtras>
        get() = skipButtonDelegate.value as EventMetricType<NoExtras>
}
