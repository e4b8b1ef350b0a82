/*
 * Runnable whose kind byte picks the work: kind 0 passes a Dispatcher and a LongSparseArray to
 * Dispatcher.instance.dispatch, and any other kind releases a WakeLocks.Holder's wake lock if an
 * AtomicBoolean is set.
 */
package unnamed;

import android.os.PowerManager;
import android.util.LongSparseArray;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable3 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable3(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Dispatcher.instance.dispatch((Dispatcher) this.first, (LongSparseArray) this.second);
                return;
            default:
                WakeLocks.Holder holder = (WakeLocks.Holder) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                // The flag is read and the lock released while holding the holder's monitor, so
                // code synchronized on the same holder cannot swap wakeLock in between; a null
                // wakeLock is skipped.
                synchronized (holder) {
                    if (atomicBoolean.get()) {
                        PowerManager.WakeLock wakeLock = holder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
        }
    }
}
