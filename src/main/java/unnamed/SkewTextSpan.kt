/*
 * A text span that adds a fixed horizontal skew to the paint both when drawing and when measuring,
 * so layout matches the slanted glyphs.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class SkewTextSpan(
    private val skew: Float,
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        // Adds to the existing skew instead of setting it, so overlapping spans add up.
        tp.textSkewX += skew
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.textSkewX += skew
    }
}
