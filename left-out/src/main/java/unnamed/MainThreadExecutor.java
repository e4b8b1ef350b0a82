/*
 * Runs each task on the player session's command queue thread: inline when the caller is already
 * on that queue's looper, otherwise posted to the queue.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor
{
    public final PlayerSession host;
    
    public MainThreadExecutor(final PlayerSession host) {
        this.host = host;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        final PlayerCommandQueue queue = this.host.commandQueue;
        if (queue.getLooper() == Looper.myLooper()) {
            runnable.run();
            return;
        }
        queue.post(runnable);
    }
}
