/*
 * Exposes Glean build metadata, created lazily on the first read of buildInfo and cast to
 * BuildInfo.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.BuildInfo
import unnamed.MetricsFactory

/**
 * Glean build metadata information
 */
object GleanBuildInfo {
    private val buildInfoDelegate: Lazy<Any> = lazy(MetricsFactory(0))

    @JvmStatic
    val buildInfo: BuildInfo
        get() = buildInfoDelegate.value as BuildInfo
}
