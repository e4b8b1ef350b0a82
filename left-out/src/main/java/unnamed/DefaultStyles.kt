/*
 * Gathers style and mode constants; the fallback style is the default.
 */
package unnamed

object DefaultStyles {
    val DEFAULT_STYLE = TextMeasurer.DEFAULT_STYLE
    val FALLBACK_STYLE = DEFAULT_STYLE
    val DEFAULT_MODE = Mode.DEFAULT
    val ALT_MODE = Mode.ALT
    val LOW_MODE = Mode.LOW
}
