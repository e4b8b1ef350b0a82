/*
 * Runnable that passes its stored request to the runner's scheduler when run; the log host lookup
 * and log level read before that leave the request untouched.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
    public final TaskRunner runner;
    public final TaskRequest request;

    public DeferredTaskRunnable(TaskRunner taskRunner, TaskRequest taskRequest) {
        this.runner = taskRunner;
        this.request = taskRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogHost.get().getClass();
        int i = TaskRunner.logLevel;
        this.runner.scheduler.schedule(this.request);
    }
}
