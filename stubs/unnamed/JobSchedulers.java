// Stand-in for AndroidX WorkManager's JobScheduler lookup (work-runtime), under the name the files
// use: the scheduler of the work manager's own jobs, in its namespace (Android 14 and later).
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulers {
    private JobSchedulers() {
    }

    public static JobScheduler get(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
