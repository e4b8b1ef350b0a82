/*
 * Immutable pair of Float components, zero by default, with a shared Zero instance.
 */
package unnamed

class Vector2(
    val horizontal: Float = 0f,
    val vertical: Float = 0f
) {
    companion object {
        val Zero = Vector2()
    }
}
