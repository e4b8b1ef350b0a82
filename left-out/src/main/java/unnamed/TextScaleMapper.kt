/*
 * Maps a theme mode to a text scale factor. Daylight uses the light style's scale or 1, system
 * uses the dark style's scale or defaults.defaultScale, and night is always 1.
 */
package unnamed

import kotlin.jvm.functions.Function1

class TextScaleMapper(private val lightStyle: LightTextStyle, private val darkStyle: DarkTextStyle,
                      private val defaults: TextDefaults
) : Function1<ThemeMode, Float> {

    override fun invoke(p1: ThemeMode): Float {
        return when (p1) {
            ThemeMode.DAYLIGHT -> lightStyle.settings().textScale?.value ?: 1f
            ThemeMode.NIGHT -> 1f
            ThemeMode.SYSTEM -> darkStyle.settings().textScale?.value ?: defaults.defaultScale
        }
    }
}
