package unnamed

/**
 * Scales by a linear factor.
 *
 * @param [fontScale] the font scale
 */
data class LinearFontScaleConverter(
    val fontScale: Float
) : q13 {
    /**
     * a divides and b multiplies: with fontScale 2, b(14) is 28 and a(28) is 14.
     */
    override fun a(value: Float): Float = value / fontScale

    override fun b(value: Float): Float = value * fontScale
}
