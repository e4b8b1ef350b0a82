// Stand-in for AndroidX WorkManager's EnqueueRunnable (work-runtime), under the name the files use:
// enqueues a chain after the chains it follows.
package unnamed;

public final class EnqueueHelper {
    public static final String TAG = "EnqueueRunnable";

    private EnqueueHelper() {
    }

    /** Enqueues the chain and the chains before it that are not enqueued yet; true when any was. */
    public static boolean process(WorkChain chain) {
        boolean enqueuedAny = false;
        for (WorkChain parent : chain.parents) {
            if (!parent.enqueued) {
                enqueuedAny |= process(parent);
            }
        }
        if (!chain.enqueued) {
            chain.enqueued = true;
            enqueuedAny = true;
        }
        return enqueuedAny;
    }
}
