/*
 * Connects one API call to a completion source. run passes the listener entry's ConfigEntry and
 * the completion source to the executor's consumer. Failures thrown by that call, or reported as a
 * Status, end up failing the same completion source. register records the pending completion in
 * the tracker. The feature list and the auto-resolve flag are read straight from the TaskExecutor.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureTaskAdapter extends ApiCallRunner {
    public final ResultCallback completionSource;
    public final TaskExecutor holder;
    public final StatusMapper callbacks;

    public FeatureTaskAdapter(int i, TaskExecutor taskExecutor, ResultCallback source, StatusMapper mapper) {
        super(i);
        this.completionSource = source;
        this.holder = taskExecutor;
        this.callbacks = mapper;
        // Type 2 may not be combined with autoResolveMissingFeatures. The throw null makes sure
        // construction cannot finish even if the reporter returns.
        if (i == 2 && taskExecutor.autoResolveMissingFeatures) {
            ErrorReporter.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onFailure(Status status) {
        this.callbacks.getClass();
        // A Status with a non-null o becomes the resolvable exception variant; otherwise it
        // becomes a plain StatusException.
        StatusException exception = status.o != null ? new ResolvableStatusException(status) : new StatusException(status);
        this.completionSource.fail(exception);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.completionSource.fail(runtimeException);
    }

    @Override
    public final void register(ResultTracker tracker, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        ResultCallback resultCallback = this.completionSource;
        Map map = tracker.pendingResults;
        // The boolean flag is stored per callback in the tracker's map, and a CompletionRemover
        // built from the tracker and callback is added to the callback's task.
        map.put(resultCallback, valueOf);
        resultCallback.task.addListener(new CompletionRemover(tracker, resultCallback));
    }

    @Override
    public final void run(ListenerEntry listenerEntry) {
        ResultCallback completionSource = this.completionSource;
        try {
            // lets the checked exceptions below be caught whatever the call declares
            if (false) {
                throw (DeadObjectException) null;
            }
            TaskExecutor taskExecutor = this.holder;
            ConfigHolder.ConfigEntry configEntry = listenerEntry.entry;
            taskExecutor.call.consumer.accept(configEntry, completionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of RemoteException, so this catch must stay first.
            // It rethrows the exception unchanged out of run rather than failing the task.
            throw FeatureTaskAdapter.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e2) {
            // Any other remote exception becomes a Status and takes the same path as a reported
            // failure.
            onFailure(StatusUtils.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            // Runtime exceptions from the consumer fail the completion source directly.
            completionSource.fail(e3);
        }
    }

    @Override
    public final Feature[] getFeatures(ListenerEntry listenerEntry) {
        return this.holder.features;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ListenerEntry listenerEntry) {
        return this.holder.autoResolveMissingFeatures;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
