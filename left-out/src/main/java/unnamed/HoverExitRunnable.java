/*
 * Runnable that sets I0 to false on an AndroidComposeView and then checks y0. If y0 is a
 * hover-exit event it is passed to K; any other action calls Preconditions.fail.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class HoverExitRunnable implements Runnable {
    public final AndroidComposeView view;

    public HoverExitRunnable(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AndroidComposeView view = this.view;
        view.I0 = false;
        MotionEvent lastHoverEvent = view.y0;
        // Action 10 is MotionEvent.ACTION_HOVER_EXIT, and getActionMasked strips the pointer index
        // bits before the comparison.
        if (lastHoverEvent.getActionMasked() == 10) {
            view.K(lastHoverEvent);
        } else {
            Preconditions.fail("The ACTION_HOVER_EXIT event was not cleared.");
        }
    }
}
