// Stand-in for Room's EntityDeleteOrUpdateAdapter (androidx.room:room-runtime, which no served
// registry has): runs an entity's update or delete statement, bound by the generated code.
package androidx.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class EntityDeleteOrUpdateAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, T entity);

    /** Runs the statement for the entity; the number of rows it changed. */
    public final int handle(SQLiteConnection connection, T entity) {
        if (entity == null) {
            return 0;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
            return statement.getChanges();
        } finally {
            statement.close();
        }
    }
}
