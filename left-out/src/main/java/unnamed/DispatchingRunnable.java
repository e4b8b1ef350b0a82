/*
 * Runnable whose kind byte picks its work: kind 0 calls onCompositorReady on a GeckoSession, and
 * any other kind removes the frame metrics listener from each still-live Activity held in a
 * FrameMetricsAggregator list and drops those entries.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.FrameMetricsAggregator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.mozilla.geckoview.GeckoSession;

public final class DispatchingRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchingRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((GeckoSession) this.target).onCompositorReady();
                break;
            default:
                FrameMetricsAggregator.a frameMetricsState = ((io.sentry.android.core.e) this.target).a.a().a_4;
                ArrayList<WeakReference<Activity>> arrayList = frameMetricsState.c;
                // Walking from the last index down means remove(size) only shifts entries already
                // visited: with three entries, removing index 2 leaves 0 and 1 where the loop
                // expects them.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    Reference reference = (Reference) arrayList.get(size);
                    Activity activity = (Activity) reference.get();
                    if (reference.get() != null) {
                        activity.getWindow().removeOnFrameMetricsAvailableListener(frameMetricsState.d);
                        arrayList.remove(size);
                    }
                }
                break;
        }
    }
}
