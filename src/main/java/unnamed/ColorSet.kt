/*
 * Immutable value holding six colors as Long values, with data-class equality and copy.
 */
package unnamed

data class ColorSet(
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val color4: Long,
    val color5: Long,
    val color6: Long
)
