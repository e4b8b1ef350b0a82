/*
 * Runnable that reports its stored exception to the event dispatcher of the listener's outer
 * object, casting the pair's first element to an Integer and its second to a period key.
 */
package unnamed;

import android.util.Pair;

public final class PairCallbackRunnable implements Runnable {
    public final SourceList.ForwardingListener listener;
    public final Pair pair;
    public final Exception exception;

    public PairCallbackRunnable(SourceList.ForwardingListener forwardingListener, Pair pair, Exception exc) {
        this.listener = forwardingListener;
        this.pair = pair;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.this$0.eventDispatcher.onError((Integer) this.pair.first, (SourcePeriod.Key) this.pair.second, this.exception);
    }
}
