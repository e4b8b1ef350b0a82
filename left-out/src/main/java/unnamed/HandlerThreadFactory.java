/*
 * Supplies a new, unstarted HandlerThread on each get call, named with the queueing-thread prefix
 * and the stored number.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ValueSupplier {
    public final int threadNumber;

    public HandlerThreadFactory(int i) {
        this.threadNumber = i;
    }

    @Override
    public final Object get() {
        return new HandlerThread(NameFormat.withNumber(this.threadNumber, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
