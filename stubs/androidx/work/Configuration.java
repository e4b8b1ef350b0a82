// Stand-in for AndroidX WorkManager's Configuration (work-runtime): the settings the work runtime
// was started with; the callers only hand it on.
package androidx.work;

public final class Configuration {
}
