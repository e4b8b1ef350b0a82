/*
 * Value holder for window bounds and density, compared by both fields. A platform Rect can be
 * passed in and is wrapped in WindowBounds.
 */
package unnamed

import android.graphics.Rect

public class WindowMetrics(
  public val bounds: WindowBounds,
  public val density: Float
) {
  public constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // An exact class match is required, so a subclass never equals a WindowMetrics.
    if (other?.javaClass != WindowMetrics::class.java) return false

    val that = other as WindowMetrics

    if (bounds != that.bounds) return false
    if (density != that.density) return false

    return true
  }

  override fun hashCode(): Int {
    var result = bounds.hashCode()
    result = (31 * result + density.hashCode())
    return result
  }

  public override fun toString(): String =
    "WindowMetrics(_bounds=$bounds, density=$density)"
}
