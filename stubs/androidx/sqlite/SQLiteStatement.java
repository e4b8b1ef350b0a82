// Stand-in for AndroidX SQLite's SQLiteStatement (androidx.sqlite:sqlite, which no served registry
// has): one statement with its bound arguments; step() runs it on Android's SQLiteDatabase and, for
// a query, moves to the next row of its result.
package androidx.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public final class SQLiteStatement implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final List<Object> arguments = new ArrayList<>();
    private Cursor cursor;
    private long lastInsertRowId = -1;
    private int changes;

    SQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bind(int index, Object value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    private boolean isQuery() {
        String trimmed = sql.trim();
        return trimmed.regionMatches(true, 0, "SELECT", 0, 6) || trimmed.regionMatches(true, 0, "PRAGMA", 0, 6);
    }

    public boolean step() {
        if (isQuery()) {
            return query().moveToNext();
        }
        android.database.sqlite.SQLiteStatement statement = database.compileStatement(sql);
        try {
            for (int i = 0; i < arguments.size(); i++) {
                Object value = arguments.get(i);
                if (value instanceof Long) {
                    statement.bindLong(i + 1, (Long) value);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) value);
                } else if (value == null) {
                    statement.bindNull(i + 1);
                } else {
                    statement.bindString(i + 1, (String) value);
                }
            }
            if (sql.trim().regionMatches(true, 0, "INSERT", 0, 6)) {
                lastInsertRowId = statement.executeInsert();
            } else {
                changes = statement.executeUpdateDelete();
            }
        } finally {
            statement.close();
        }
        return false;
    }

    private Cursor query() {
        if (cursor == null) {
            // Unlike androidx.sqlite, which binds each value with its own type, this stub passes
            // every query argument to rawQuery as text, so a bound long reaches SQLite as a
            // string.
            String[] values = new String[arguments.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = arguments.get(i) == null ? null : arguments.get(i).toString();
            }
            cursor = database.rawQuery(sql, values);
        }
        return cursor;
    }

    public int getColumnCount() {
        return query().getColumnCount();
    }

    public String getColumnName(int index) {
        return query().getColumnName(index);
    }

    public int getColumnIndex(String name) {
        return query().getColumnIndexOrThrow(name);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    /** The row id of the row that this insert statement added. */
    public long getLastInsertRowId() {
        return lastInsertRowId;
    }

    /** The number of rows that this update or delete statement changed. */
    public int getChanges() {
        return changes;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
