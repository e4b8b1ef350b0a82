// Stand-in for AndroidX WorkManager's Schedulers.schedule (work-runtime), under the name the files
// use: runs each scheduler, in one transaction of the work database.
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class SchedulerDispatch {
    private SchedulerDispatch() {
    }

    public static void schedule(Configuration configuration, WorkDatabase database, List<Runnable> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        database.b();
        try {
            for (Runnable scheduler : schedulers) {
                scheduler.run();
            }
            database.q();
        } finally {
            database.m();
        }
    }
}
