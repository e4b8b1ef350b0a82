// Stand-in for Room's EntityInsertAdapter (androidx.room:room-runtime, which no served registry
// has): runs an entity's insert statement, bound by the generated code.
package androidx.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class EntityInsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, T entity);

    public final long insertAndReturnId(SQLiteConnection connection, T entity) {
        if (entity == null) {
            return -1;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
            return statement.getLastInsertRowId();
        } finally {
            statement.close();
        }
    }
}
