/*
 * Adapts a stored request into a one-argument callback: given a database connection, it passes
 * that connection and the request to the owner's executor, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExecutionAction implements Function1 {
    public final ExecutionOwner owner;
    public final ExecutionRequest request;

    public ExecutionAction(ExecutionOwner owner, ExecutionRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlConnection db = (SqlConnection) arg;
        // A null connection throws NullPointerException before anything reaches the owner's
        // executor.
        db.getClass();
        // Any exception thrown by execute propagates out of invoke unchanged.
        this.owner.executor.execute(db, this.request);
        return Unit.INSTANCE;
    }
}
