/*
 * A one-shot gate: threads block in blockUntilOpen or blockUntilOpenOrTimeout until a thread calls
 * open, which sets opened once and wakes every waiter. All three methods use the instance monitor.
 * An interrupt during waiting does not end the wait; the thread's interrupt flag is restored after
 * the loop exits.
 */
package unnamed;

import android.os.SystemClock;

public final class BooleanLatch {
    public boolean opened;
    public final ClockProvider clock;

    public BooleanLatch() {
        this(DefaultClock.INSTANCE);
    }

    public final synchronized void blockUntilOpen() {
        // Records an interrupt so waiting continues, and re-sets the flag only after the latch is
        // open.
        int interrupted = 0;
        while (!opened) {
            try {
                clock.getClass();
                wait();
            } catch (InterruptedException e) {
                interrupted = 1;
            }
        }
        if (interrupted != 0) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockUntilOpenOrTimeout(long timeoutMs) {
        // A zero or negative timeout only reads the current state, without waiting.
        if (timeoutMs <= 0L) {
            return opened;
        }
        clock.getClass();
        long now = SystemClock.elapsedRealtime();
        long deadline = timeoutMs + now;
        // Deadline overflowed: wait without a timeout
        if (deadline < now) {
            blockUntilOpen();
        } else {
            int interrupted = 0;
            // Now is re-read after each wake-up, so an early wake waits only for the time that
            // remains. For example, timeout 500 at time 1000 gives deadline 1500, and a wake at
            // 1200 waits 300 more.
            for (; !opened && now < deadline; now = SystemClock.elapsedRealtime()) {
                try {
                    clock.getClass();
                    wait(deadline - now);
                } catch (InterruptedException e) {
                    interrupted = 1;
                }
                clock.getClass();
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
        }
        return opened;
    }

    /**
     * Returns true only for the call that opens the latch; every later call returns false.
     */
    public final boolean open() {
        synchronized (this) {
            if (!opened) {
                opened = true;
                notifyAll();
                return true;
            }
        }
        return false;
    }

    public BooleanLatch(ClockProvider clock) {
        this.clock = clock;
    }
}
