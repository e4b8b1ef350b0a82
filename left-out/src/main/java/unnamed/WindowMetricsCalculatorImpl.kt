/*
 * Builds WindowMetricsInfo from bounds and a density. For an activity, bounds come from
 * WindowBoundsHelper's platform instance and density from the given provider. For a plain context,
 * bounds come from WindowManager.currentWindowMetrics and density from the resources' display
 * metrics, and the passed provider is not used.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.WindowManager

import java.util.Objects

/**
 * An implementation of [WindowMetricsProvider] that uses the platform WindowMetrics API
 * (API 30 and up) to determine the current window size.
 */
object WindowMetricsCalculatorImpl : WindowMetricsProvider {
    override fun currentMetrics(activity: Activity, densityProvider: DensityProvider): WindowMetricsInfo {
        val currentBounds = WindowBounds(
            WindowBoundsHelper.getPlatformInstance()
                .currentWindowBounds(activity)
        )
        val density = densityProvider.density(activity)
        return WindowMetricsInfo(currentBounds, density)
    }

    override fun currentMetricsForContext(context: Context, densityProvider: DensityProvider): WindowMetricsInfo {
        val windowManager = context.getSystemService(WindowManager::class.java)
        val metrics = windowManager.currentWindowMetrics
        // requireNonNull throws NullPointerException if the platform reports null bounds.
        val currentBounds = Objects.requireNonNull(metrics.bounds)
        val density = context.resources.displayMetrics.density
        return WindowMetricsInfo(currentBounds, density)
    }
}
