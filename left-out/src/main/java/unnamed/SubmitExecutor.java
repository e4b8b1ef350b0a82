/*
 * ExecutorService whose three submit overloads forward to methods returning TaskFuture, so
 * implementers supply those instead. The runnable-with-result overload swaps argument order,
 * because submitRunnableWithResult takes the result first.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public interface SubmitExecutor extends ExecutorService, AutoCloseable {
    TaskFuture submitCallable(java.util.concurrent.Callable callable);

    TaskFuture submitRunnable(java.lang.Runnable runnable);

    TaskFuture submitRunnableWithResult(java.lang.Object obj, java.lang.Runnable runnable);

    @Override
    default Future submit(java.lang.Runnable r) {
        return this.submitRunnable(r);
    }

    @Override
    default Future submit(java.lang.Runnable r, java.lang.Object result) {
        return this.submitRunnableWithResult(result, r);
    }

    @Override
    default Future submit(java.util.concurrent.Callable c) {
        return this.submitCallable(c);
    }
}
