/*
 * Callback that receives an open SQLite connection, passes it with the captured configuration to
 * the owner's delegate onOpen, and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryFunction2 implements Function1 {
    public final OpenConfiguration configuration;
    public final DatabaseOpener owner;

    public WorkSpecQueryFunction2(DatabaseOpener owner, OpenConfiguration configuration) {
        this.owner = owner;
        this.configuration = configuration;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // A null connection fails here with NullPointerException before it reaches the delegate.
        connection.getClass();
        return this.owner.delegate.onOpen(connection, this.configuration);
    }
}
