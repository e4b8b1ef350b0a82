// Stand-in for AndroidX WorkManager's generated WorkDatabase_Impl (work-runtime): callers only
// name it as the database that its DAO helpers are made for.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends WorkDatabase {
}
