/*
 * Runs GeckoProcessManager's queued entries one at a time on the launcher thread. Each run drops
 * the head entry, starts the next entry's g result and chains a fresh instance of itself through
 * finally_, so each entry starts only after the one before it settles. The chain stops once the
 * queue is empty after the removal.
 */
package unnamed;

import java.util.ArrayDeque;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.util.XPCOMEventTarget;

public final class ProcessQueueRunnable implements Runnable {
  public final GeckoProcessManager processManager;

  public ProcessQueueRunnable(final GeckoProcessManager processManager) {
    this.processManager = processManager;
  }

  @Override
  public final void run() {
    GeckoProcessManager instance = GeckoProcessManager.g;
    XPCOMEventTarget.assertOnLauncherThread();

    final GeckoProcessManager pm = processManager;
    final ArrayDeque<GeckoProcessManager.a> queue = pm.f;
    // removeFirst throws NoSuchElementException on an empty queue, so this must only run while the
    // entry being retired is still at the head.
    queue.removeFirst();

    final GeckoProcessManager.a next = queue.peekFirst();
    if (next != null) {
      // Start the next queued entry and keep draining the queue once it settles
      next.g().finally_(new ProcessQueueRunnable(pm));
    }
  }
}
