package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.StringMetricType
import unnamed.OpenButtonTappedFactory

/**
 * Preferences category to track preferences set by the user
 */
object Preferences {
    /**
     * Read as a StringMetricType. A different factory result throws ClassCastException on the
     * first read of userTheme.
     */
    private val userThemeDelegate: Lazy<Any> = lazy(OpenButtonTappedFactory(3))

    /**
     * The color scheme preference of the user.
     */
    @JvmStatic
    @get:JvmName("userTheme")
    val userTheme: StringMetricType
        get() = userThemeDelegate.value as StringMetricType
}
