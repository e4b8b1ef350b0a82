// Stand-in for AndroidX SQLite's SQLiteStatement (androidx.sqlite), under the name its callers use:
// a query steps through its rows by a cursor, any other statement runs once on the first step.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Locale;

public final class SqlStatement implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    SqlStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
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

    public boolean step() {
        String verb = sql.trim().toUpperCase(Locale.ROOT);
        if (verb.startsWith("SELECT") || verb.startsWith("PRAGMA")) {
            if (cursor == null) {
                String[] values = new String[args.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
                }
                cursor = db.rawQuery(sql, values);
            }
            return cursor.moveToNext();
        }
        try (SQLiteStatement statement = db.compileStatement(sql)) {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Long) {
                    statement.bindLong(i + 1, (Long) value);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) value);
                } else {
                    statement.bindString(i + 1, (String) value);
                }
            }
            statement.execute();
        }
        return false;
    }

    public int getColumnIndex(String name) {
        return cursor.getColumnIndexOrThrow(name);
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

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
