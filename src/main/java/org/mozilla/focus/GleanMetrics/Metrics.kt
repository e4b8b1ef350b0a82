/*
 * Exposes three boolean metrics, each built by its own lazy delegate on the first read of the
 * matching property and then cast to BooleanMetricType.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.BooleanMetricType
import unnamed.BooleanMetricFactory
import unnamed.MetricTypeFactory2
import unnamed.SearchMetricFactory

/**
 * Various metrics.
 */
object Metrics {

    /**
     * If a factory returns the wrong type, it shows up only at the first read, as a
     * ClassCastException in the getter.
     */
    private val searchWidgetInstalledDelegate: Lazy<Any> = lazy(SearchMetricFactory(0))

    private val startReasonActivityErrorDelegate: Lazy<Any> = lazy(BooleanMetricFactory(0))

    /**
     * Onboarding also uses MetricTypeFactory2, with argument 2; this call passes 1 and is a
     * separate lazy instance.
     */
    private val startReasonProcessErrorDelegate: Lazy<Any> = lazy(MetricTypeFactory2(1))

    /**
     * Whether the search widget is installed
     */
    @JvmStatic
    @get:JvmName("searchWidgetInstalled")
    val searchWidgetInstalled: BooleanMetricType
        get() = searchWidgetInstalledDelegate.value as BooleanMetricType

    /**
     * Start reason: activity error.
     */
    @JvmStatic
    @get:JvmName("startReasonActivityError")
    val startReasonActivityError: BooleanMetricType
        get() = startReasonActivityErrorDelegate.value as BooleanMetricType

    /**
     * Start reason: process error.
     */
    @JvmStatic
    @get:JvmName("startReasonProcessError")
    val startReasonProcessError: BooleanMetricType
        get() = startReasonProcessErrorDelegate.value as BooleanMetricType
}
