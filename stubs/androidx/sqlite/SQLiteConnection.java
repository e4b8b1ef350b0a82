// Stand-in for AndroidX SQLite's SQLiteConnection (androidx.sqlite:sqlite, which no served
// registry has): a connection to one database, here Android's own SQLiteDatabase.
package androidx.sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteConnection {
    private final SQLiteDatabase database;

    public SQLiteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs one statement that returns no rows. */
    public void executeSql(String sql) {
        database.execSQL(sql);
    }

    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(database, sql);
    }
}
