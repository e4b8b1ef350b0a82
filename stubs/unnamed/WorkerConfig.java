// Stand-in for AndroidX WorkManager's WorkManagerImpl (work-runtime), under the name the files use:
// the running work manager's context, database, configuration and schedulers.
package unnamed;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class WorkerConfig {
    public Context context;
    public Configuration configuration;
    public WorkDatabase workDatabase;
    public List<Runnable> schedulers;
}
