package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.BooleanMetricType
import unnamed.HasFenixInstalledFactory
import unnamed.IsFenixDefaultBrowserFactory

/**
 * These metrics are used to measure Firefox ecosystem.
 */
object MozillaProducts {
    /**
     * The delegate stays unevaluated until hasFenixInstalled is read, so the factory runs only
     * when this metric is actually used.
     */
    private val hasFenixInstalledDelegate: Lazy<Any> = lazy(HasFenixInstalledFactory(4))

    private val isFenixDefaultBrowserDelegate: Lazy<Any> = lazy(IsFenixDefaultBrowserFactory(3))

    /**
     * This metric is used to determine if the user has Firefox Preview installed
     */
    @JvmStatic
    @get:JvmName("hasFenixInstalled")
    val hasFenixInstalled: BooleanMetricType
        get() = hasFenixInstalledDelegate.value as BooleanMetricType

    /**
     * This metric is used to determine if the user has Firefox Preview set as their
     * default browser
     */
    @JvmStatic
    @get:JvmName("isFenixDefaultBrowser")
    val isFenixDefaultBrowser: BooleanMetricType
        get() = isFenixDefaultBrowserDelegate.value as BooleanMetricType
}
