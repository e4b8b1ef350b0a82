// Stand-in for AndroidX WorkManager's WorkDatabase (work-runtime), on the Room stand-in: its
// transaction calls under the names the files use (b begins, q marks it successful, m ends) and
// the work spec DAO (x).
package androidx.work.impl;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkSpecDao;

public abstract class WorkDatabase extends RoomDatabase {
    public abstract WorkSpecDao x();

    public void b() {
        getConnection().getDatabase().beginTransaction();
    }

    public void q() {
        getConnection().getDatabase().setTransactionSuccessful();
    }

    public void m() {
        getConnection().getDatabase().endTransaction();
    }
}
