/*
 * Runs one of four tasks chosen by kind on the stored target: a call on an AndroidComposeView, one
 * pass over a frame-callback queue, completing a deferred task, or deleting old files in a
 * directory. The frame pass runs each due callback and prunes null slots when the queue is dirty.
 * While callbacks remain, it posts the queue's own runnable to the Choreographer again, so it
 * repeats every frame until the list is empty.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.File;
import java.util.ArrayList;

public final class MultiTaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;

    public MultiTaskRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((AndroidComposeView) target).b();
                break;

            case 1:
                FrameCallbackQueue queue = ((FrameCallbackQueue) target).listener.this$0;
                // uptimeMillis is the frame time handed to callbacks, and now, read just after it,
                // is the cutoff for delayed callbacks.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList<FrameCallbackQueue.FrameCallback> callbacks = queue.callbacks;
                long now = SystemClock.uptimeMillis();
                int i = 0;
                // Null slots are skipped here and only removed below when the queue is dirty.
                for (i = 0; i < callbacks.size(); i++) {
                    FrameCallbackQueue.FrameCallback cb = callbacks.get(i);
                    if (cb != null) {
                        TimestampMap<FrameCallbackQueue.FrameCallback, Long> timestamps = queue.timestamps;
                        Long ts = timestamps.get(cb);
                        if (ts != null) {
                            // Callbacks scheduled for a later time are skipped in this frame.
                            if (ts.longValue() < now) {
                                // A due callback loses its delay entry so it is not checked again.
                                // A callback with no entry runs at once.
                                timestamps.remove(cb);
                            } else {
                                continue;
                            }
                        }
                        cb.doFrame(uptimeMillis);
                    }
                }
                if (queue.dirty) {
                    // Walking from the end keeps lower indices valid while removing entries.
                    for (int j = callbacks.size() - 1; j >= 0; j--) {
                        if (callbacks.get(j) == null) {
                            callbacks.remove(j);
                        }
                    }
                    // With no callbacks left, on API 33 and up, the duration scale listener is
                    // unregistered and its reference cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        FrameCallbackQueue.DurationScaleListenerHolder holder = queue.durationScaleListener;
                        ValueAnimator.unregisterDurationScaleChangeListener(holder.listener);
                        holder.listener = null;
                    }
                    queue.dirty = false;
                }
                // Reposting keeps the per-frame loop going. With an empty list nothing is posted
                // and the loop stops.
                if (callbacks.size() > 0) {
                    FrameCallbackQueue.ChoreographerHolder e = queue.choreographerHolder;
                    MultiTaskRunnable2 frameRunnable = queue.frameRunnable;
                    e.choreographer.postFrameCallback(new FrameCallbackPoster(frameRunnable));
                }
                break;

            case 2:
                DeferredTask deferred = (DeferredTask) target;
                if (deferred != null) {
                    // A null target is ignored.
                    deferred.complete(null);
                }
                break;

            default:
                // Delete files last modified more than five minutes before the stored timestamp.
                File[] files = ((File) target).listFiles();
                // listFiles returns null when the target is not a readable directory.
                if (files != null) {
                    int length = files.length;

                    int k = 0;
                    while (k < length) {
                        File file = files[k];
                        // The cutoff is the stored time minus 300000 ms, so a file modified
                        // exactly at the cutoff is kept.
                        if (file.lastModified() < io.sentry.v.f_2 - 300000L) {
                            io.sentry.util.g.b(file);
                        }
                        k++;
                    }
                }
                break;
        }
    }
}
