/*
 * Turns a four-argument gesture callback into scroll notifications. It passes both deltas to the
 * general scroll callback, then sends one delta to a vertical or horizontal callback, chosen by
 * how far the current event has moved from the start event. Any null callback is skipped.
 */
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class GestureCallbackInvoker implements Function4 {
	public final mozilla.components.ui.widgets.behavior.a.c callbacks;


	public GestureCallbackInvoker(mozilla.components.ui.widgets.behavior.a this$0, mozilla.components.ui.widgets.behavior.a.c callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third, Object fourth) {
		MotionEvent startEvent = (MotionEvent)first;
		MotionEvent currentEvent = (MotionEvent)second;
		Float deltaX = (Float)third;
		// getClass throws NullPointerException on a null delta, so a missing delta fails before
		// any callback runs.
		deltaX.getClass();
		Float deltaY = (Float)fourth;
		deltaY.getClass();
		mozilla.components.ui.widgets.behavior.a.c callbacks = this.callbacks;
		// onScroll receives both deltas on every event, before any direction callback runs.
		ScrollCallback onScroll = callbacks.a;
		if (onScroll != null) {
			onScroll.invoke(deltaX, deltaY);
		}

		// Direction callbacks need a start event. A tie between vertical and horizontal distance
		// counts as vertical.
		if (startEvent != null) {
			// For example, start (0,0) and current (3,4) give 4 ≥ 3, so only deltaY goes out.
			if (Math.abs(currentEvent.getY() - startEvent.getY()) >= Math.abs(currentEvent.getX() - startEvent.getX())) {
				VerticalScrollCallback onVerticalScroll = callbacks.b;
				if (onVerticalScroll != null) {
					onVerticalScroll.invoke(deltaY);
				}
			} else {
				HorizontalScrollCallback onHorizontalScroll = callbacks.c;
				if (onHorizontalScroll != null) {
					onHorizontalScroll.invoke(deltaX);
				}
			}
		}

		return Unit.INSTANCE;
	}
}
