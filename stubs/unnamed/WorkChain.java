// Stand-in for AndroidX WorkManager's WorkContinuationImpl (work-runtime), under the name the files
// use: a chain's work ids (prerequisiteIds), the chains it follows and whether it was enqueued.
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class WorkChain {
    public WorkerConfig runtime;
    public List<String> prerequisiteIds;
    public List<WorkChain> parents;
    public boolean enqueued;

    /** The work ids of every chain that this one follows, directly or through others. */
    public static HashSet<String> collectAncestorIds(WorkChain chain) {
        HashSet<String> ids = new HashSet<>();
        for (WorkChain parent : chain.parents) {
            ids.addAll(parent.prerequisiteIds);
            ids.addAll(collectAncestorIds(parent));
        }
        return ids;
    }
}
