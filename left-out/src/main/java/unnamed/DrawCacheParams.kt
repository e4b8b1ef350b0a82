/*
 * Gives drawing code the density, layout direction and a Long size.
 */
package unnamed

interface DrawCacheParams {
    val density: ScreenDensity

    val layoutDirection: LayoutDirectionHolder

    fun getSize(): Long
}
