/*
 * Adapts an ApiCall so that its outcome lands on a TaskSource: subclasses implement doExecute, and
 * run turns any failure into an exception on the task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class CompletableTaskCallback extends ApiCall {
    public final TaskSource taskSource;

    public CompletableTaskCallback(int i, TaskSource taskSource) {
        super(i);
        this.taskSource = taskSource;
    }

    @Override
    public final void failWithStatus(Status status) {
        // A status failure is wrapped in a ResultStatusException so the task's exception carries
        // the status.
        ResultStatusException resultStatusException = new ResultStatusException(status);
        this.taskSource.setException(resultStatusException);
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    /**
     * A DeadObjectException fails the task with a status and is then rethrown so the caller sees
     * the dead binder. Other RemoteExceptions and RuntimeExceptions only fail the task.
     * DeadObjectException must be caught first because it is a RemoteException.
     */
    @Override
    public final void run(ListenerEntry entry) throws DeadObjectException {
        try {
            // doExecute may throw remote exceptions without declaring them; this lets them be caught below
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(entry);
        } catch (DeadObjectException e) {
            failWithStatus(StatusUtils.fromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(StatusUtils.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            this.taskSource.setException(e3);
        }
    }

    public abstract void doExecute(ListenerEntry entry);
}
