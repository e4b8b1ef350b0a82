/*
 * Lazily started daemon thread named GeckoBackgroundThread that runs a Looper and exposes one
 * shared Handler. The first post or getHandler call creates and starts it. run then publishes the
 * handler under the class lock, wakes any waiters, runs the first task if there is one, and loops.
 * getHandler blocks until that handler exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class BackgroundThread extends Thread {
    public static BackgroundThread instance;
    public static Handler handler;
    public Runnable task;

    /**
     * The first runnable is handed to the new thread as its task rather than posted, since the
     * handler is still null at this point.
     */
    public static synchronized void post(Runnable runnable) {
        if (instance == null) {
            BackgroundThread backgroundThread = new BackgroundThread();
            backgroundThread.task = runnable;
            instance = backgroundThread;
            backgroundThread.setDaemon(true);
            instance.start();
        } else {
            Handler currentHandler = getHandler();
            currentHandler.post(runnable);
        }
    }

    public static synchronized Handler getHandler() {
        if (instance == null) {
            BackgroundThread backgroundThread = new BackgroundThread();
            backgroundThread.task = null;
            instance = backgroundThread;
            backgroundThread.setDaemon(true);
            instance.start();
        }
        while (true) {
            Handler currentHandler = handler;
            if (currentHandler != null) {
                return currentHandler;
            }

            try {
                // wait releases the class monitor held by this synchronized method, which lets run
                // enter its synchronized block; interrupts are ignored and the wait is retried.
                BackgroundThread.class.wait();
            } catch (InterruptedException ignore) {
                continue;
            }
        }
    }

    @Override
    public final void run() {
        setName("GeckoBackgroundThread");
        Looper.prepare();
        synchronized (BackgroundThread.class) {
            // The handler is set before the first task runs, so that task can call post or
            // getHandler without blocking.
            handler = new Handler(Looper.myLooper());
            BackgroundThread.class.notifyAll();
        }

        if (task != null) {
            Runnable runnable = task;
            runnable.run();
            task = null;
        }
        Looper.loop();
    }
}
