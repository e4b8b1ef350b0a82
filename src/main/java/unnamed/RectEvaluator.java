/*
 * Animates a Rect by linearly interpolating each edge between start and end, writing into a single
 * reused Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
	public final Rect bounds;

	public RectEvaluator(Rect bounds) {
		this.bounds = bounds;
	}

	@Override
	public final Object evaluate(float fraction, Object start, Object end) {
		Rect v = (Rect) start;
		Rect v2 = (Rect) end;

		int left = v.left;
		int left2 = v2.left;

		// The cast truncates toward zero: left 0 to 10 at fraction 0.55 gives (int) 5.5 = 5.
		left = (int) ((left2 - left) * fraction) + left;
		int top = v.top;
		int top2 = v2.top;

		top = (int) ((top2 - top) * fraction) + top;
		int right = v.right;
		int right2 = v2.right;

		right = (int) ((right2 - right) * fraction) + right;
		int bottom = v.bottom;
		int bottom2 = v2.bottom;

		bottom = (int) ((bottom2 - bottom) * fraction) + bottom;

		Rect rect = this.bounds;
		// The same bounds object is returned on every call, so a caller keeping a value must copy
		// it.
		rect.set(left, top, right, bottom);
		return rect;
	}
}
