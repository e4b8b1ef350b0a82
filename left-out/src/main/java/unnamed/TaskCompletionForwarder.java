/*
 * Forwards a continuation's outcome into completionSource: success sets its result and failure
 * sets its exception. dispatch builds a DispatchRunnable from this forwarder and the finished
 * task.
 */
package unnamed;

public final class TaskCompletionForwarder<TResult, TContinuationResult> implements Continuation2<TContinuationResult>, FailureListener, SuccessListener {
    public final Task completionSource;
    public final TaskContinuation continuation;

    public TaskCompletionForwarder(TaskContinuation continuation, Task completionSource) {
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.completionSource.setResult(tcontinuationresult);
    }

    @Override
    public final void dispatch(Task task) {
        // run is called directly rather than posted, so the work happens on whichever thread calls
        // dispatch.
        new DispatchRunnable(this, task).run();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }
}
