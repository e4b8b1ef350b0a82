// Stand-in for AndroidX WorkManager's WorkManagerImpl (work-runtime), under the name the files use:
// the running work manager's context, database, configuration and schedulers.
package unnamed;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class WorkerConfig {
    public final Context context;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;
    public final List<Runnable> schedulers;

    public WorkerConfig(Context context, Configuration configuration, WorkDatabase workDatabase, List<Runnable> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
    }
}
