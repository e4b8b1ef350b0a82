/*
 * Tracks touch-up timing on a TapTracker so it can tell a quick repeat tap from a single one. On
 * each ACTION_UP it first clears the tracker's window flag if the last up was more than 300 ms ago
 * or uptime appears to have gone backwards. It then calls onTouchUp and finally re-arms the flag
 * and stores the new time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final TapTracker owner;

    public DoubleTapListener(TapTracker owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long uptimeMillis = SystemClock.uptimeMillis();
            TapTracker tracker = this.owner;
            // Touches more than 300 ms apart do not count as a repeat
            if (uptimeMillis - tracker.lastTouchUpTime < 0 || uptimeMillis - tracker.lastTouchUpTime > 300) {
                tracker.withinTapWindow = false;
            }
            // onTouchUp sees the flag as it stands at this point; for example, ups at 1000 ms and
            // 1200 ms are 200 ms apart, so the flag is still true from the first up.
            tracker.onTouchUp();
            tracker.withinTapWindow = true;
            tracker.lastTouchUpTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
