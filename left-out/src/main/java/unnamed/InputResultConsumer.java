/*
 * Applies a Gecko input result to a NestedGeckoView while its p flag is set. Each field of the
 * detail that is null or out of range keeps the value from the view's previous InputResultState,
 * and the merged state replaces view.u. For source 0 it then recomputes p and, by view.q's
 * ordinal, tells the parent whether it may intercept touches, before starting a nested scroll with
 * axis value 2.
 */
package unnamed;

import android.view.ViewParent;

import mozilla.components.browser.engine.gecko.NestedGeckoView;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.PanZoomController;

public final class InputResultConsumer implements GeckoResult.Consumer {
    public final NestedGeckoView view;
    public final int source;

    public InputResultConsumer(NestedGeckoView view, int source) {
        this.view = view;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        int intValue;
        int intValue2;
        int intValue3;
        Integer handledResult;
        Integer scrollableDirections;
        Integer overscrollDirections;
        PanZoomController.InputResultDetail inputResultDetail = (PanZoomController.InputResultDetail) obj;
        NestedGeckoView view = this.view;
        // Nothing happens while p is false, so once a source 0 result clears it, later results are
        // dropped while it stays false.
        if (view.p) {
            InputResultState inputResultState = view.u;
            if (inputResultDetail != null) {
                handledResult = Integer.valueOf(inputResultDetail.handledResult());
                scrollableDirections = Integer.valueOf(inputResultDetail.scrollableDirections());
                overscrollDirections = Integer.valueOf(inputResultDetail.overscrollDirections());
            } else {
                handledResult = null;
                scrollableDirections = null;
                overscrollDirections = null;
            }
            inputResultState.getClass();
            // Allowed ranges are 0 to 2 for handledResult, 0 to 15 for scrollableDirections and 0
            // to 3 for overscrollDirections; a handledResult of 5 keeps the previous value.
            if (handledResult == null || (intValue = handledResult.intValue()) < 0 || intValue > new IntProgressionImpl(0, 2, 1).last) {
                handledResult = inputResultState.handledResult;
            }
            if (scrollableDirections == null || (intValue2 = scrollableDirections.intValue()) < 0 || intValue2 > new IntProgressionImpl(0, 15, 1).last) {
                scrollableDirections = inputResultState.scrollableDirections;
            }
            if (overscrollDirections == null || (intValue3 = overscrollDirections.intValue()) < 0 || intValue3 > new IntProgressionImpl(0, 3, 1).last) {
                overscrollDirections = inputResultState.overscrollDirections;
            }
            view.u = new InputResultState(handledResult.intValue(), scrollableDirections.intValue(), overscrollDirections.intValue());
            if (this.source == 0) {
                // p stays true only if handledResult is not 2, the 1 bit of scrollableDirections
                // is clear and the 2 bit of overscrollDirections is set: results 1, 4, 2 give
                // true, while 1, 5, 2 give false.
                view.p = (handledResult.intValue() == 2 || (scrollableDirections.intValue() & 1) != 0 || (overscrollDirections.intValue() & 2) == 0) ? false : true;
                // Ordinals 0 and 2 let the parent intercept again only when p is true and the
                // stored handledResult is not 2; ordinal 1 always forbids it; any other ordinal
                // returns before the nested scroll starts.
                int ordinal = view.q.ordinal();
                if (ordinal == 0) {
                    if (view.p && view.u.handledResult != 2) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else if (ordinal == 1) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    if (ordinal != 2) {
                        Assertions.unreachable();
                        return;
                    }
                    if (view.p && view.u.handledResult != 2) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
            view.startNestedScroll(2);
        }
    }
}
