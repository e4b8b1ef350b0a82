// Stand-in for AndroidX WorkManager's WorkSpecDao (work-runtime): B marks every unfinished work as
// not yet scheduled, so that it is scheduled again.
package androidx.work.impl.model;

public interface WorkSpecDao {
    void B();
}
