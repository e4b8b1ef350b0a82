/*
 * Holds NONE and, on first access, runs two default factory calls whose results are not kept.
 */
package unnamed

object Defaults {
    val NONE = 0

    init {
        ColorDefaults.fromArgb(0xFF666666)
        DpDefaults.create(0.0f, 3)
    }
}
