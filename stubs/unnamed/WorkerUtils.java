// Stand-in for AndroidX WorkManager's SystemJobScheduler helpers (work-runtime), under the name the
// files use: the app's pending jobs and the cancel of one, on Android's JobScheduler.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class WorkerUtils {
    public static final String TAG = "SystemJobScheduler";

    private WorkerUtils() {
    }

    /** The jobs that the scheduler holds for this app, or null when it gives none. */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
        return jobs == null ? null : new ArrayList<>(jobs);
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}
