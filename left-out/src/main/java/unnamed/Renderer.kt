/*
 * Declares a surface, layout and measure steps that return Long, and release.
 */
package unnamed

interface Renderer {
    val surface: Surface

    fun layout(position: Position): Long
    fun measure(bounds: Bounds): Long
    fun release()
}
