/*
 * Converts two RectF arguments to RectModel values through RectUtils.fromRectF and returns the
 * delegate's combine result, with the arguments kept in the order given.
 */
package unnamed;

import android.graphics.RectF;
import kotlin.jvm.functions.Function2;

public final class RectPairInvoker implements Function2 {
	public final RectPairCombiner delegate;

	public RectPairInvoker(RectPairCombiner delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(Object rect1, Object rect2) {
		RectF R1 = (RectF) rect1;
		RectF R2 = (RectF) rect2;

		RectModel m1 = RectUtils.fromRectF(R1);
		RectModel m2 = RectUtils.fromRectF(R2);

		return delegate.combine(m1, m2);
	}
}
