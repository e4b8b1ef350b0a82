// Stand-in for AndroidX WorkManager's check before enqueueing (work-runtime), under the name the
// files use: the limit on works triggered by content changes. No work here is triggered so, so
// there is nothing to count.
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

public final class EnqueuePreparer {
    private EnqueuePreparer() {
    }

    public static void prepare(WorkDatabase database, Configuration configuration, WorkChain chain) {
    }
}
