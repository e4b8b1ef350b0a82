// Stand-in for one of AndroidX WorkManager's generated DAOs (work-runtime), under the name the files
// use: made for the work database, which its queries would run on; callers only create it.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseHelper {
    private final WorkDatabase_Impl database;

    public WorkDatabaseHelper(WorkDatabase_Impl database) {
        this.database = database;
    }
}
