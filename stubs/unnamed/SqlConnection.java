// Stand-in for AndroidX SQLite's SQLiteConnection (androidx.sqlite), under the name its callers use,
// on Android's own SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs one statement that returns no rows. */
    public void executeSql(String sql) {
        db.execSQL(sql);
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }
}
