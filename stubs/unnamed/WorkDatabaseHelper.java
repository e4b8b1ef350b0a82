// Stand-in for one of AndroidX WorkManager's generated DAOs (work-runtime), under the name the files
// use: made for the work database, which its queries would run on; callers only create it, so it
// keeps no database.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseHelper {
    public WorkDatabaseHelper(WorkDatabase_Impl database) {
    }
}
