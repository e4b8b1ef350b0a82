/*
 * Classifies a configuration's width in dp, taking either the smallest width or the current width.
 */
package unnamed

import android.content.res.Configuration

enum class WindowSizeClass {
    Small,
    Medium,
    Large;

    companion object {
        fun fromConfiguration(
            fromSmallest: Boolean,
            configuration: Configuration
        ): WindowSizeClass {
            val dp = if (fromSmallest) {
                configuration.smallestScreenWidthDp.toFloat()
            } else {
                configuration.screenWidthDp.toFloat()
            }

            // Bounds are exclusive: 599 gives Small, 600 gives Medium, 839 gives Medium, and 840
            // gives Large.
            return when {
                dp < 600f -> Small
                dp < 840f -> Medium
                else -> Large
            }
        }
    }
}
