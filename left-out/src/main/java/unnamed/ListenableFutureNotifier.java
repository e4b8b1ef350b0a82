/*
 * Runs after a piece of work ends. It reads the boolean result from the future, drops the worker
 * from the processor if it is still the one registered for the work's id, and then reports the id
 * and result to every listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class ListenableFutureNotifier implements Runnable {
    public final WorkProcessor processor;
    public final ResultFuture future;
    public final WorkContext work;

    public ListenableFutureNotifier(WorkProcessor processor, ResultFuture future, WorkContext work) {
        this.processor = processor;
        this.future = future;
        this.work = work;
    }

    @Override
    public final void run() {
        WorkProcessor processor = this.processor;
        ResultFuture future = this.future;
        WorkContext work = this.work;
        processor.getClass();
        boolean z = true;
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            z = (Boolean) future.delegate.get();
        } catch (InterruptedException | ExecutionException e) {
            // keeps the default of true when no result is available
        }
        WorkId workId;
        ArrayList list;
        // The worker check and the copy of the listener list happen under processor.lock. The
        // identity comparison keeps a newer worker registered under the same id from being
        // removed.
        synchronized (processor.lock) {
            workId = WorkIds.fromSpec(work.spec);
            String id = workId.id;
            if (processor.findWorker(id) == work) {
                processor.removeWorker(id);
            }
            WorkLogger.get().getClass();
            // Listeners are copied so that they are called outside the lock, and changes to the
            // list during notification do not affect this round.
            list = new ArrayList<>(processor.listeners);
        }
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((CompletionListener) listener).onCompleted(workId, z);
        }
    }
}
