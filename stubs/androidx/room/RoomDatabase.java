// Stand-in for Room's RoomDatabase (androidx.room:room-runtime, which no served registry has): an
// app database, here on Android's own SQLiteDatabase, that hands a connection to its DAOs.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.SQLiteConnection;

public abstract class RoomDatabase {
    private final SQLiteConnection connection;

    protected RoomDatabase(SQLiteDatabase database) {
        connection = new SQLiteConnection(database);
    }

    public SQLiteConnection getConnection() {
        return connection;
    }
}
