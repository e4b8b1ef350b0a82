/*
 * Holds the fixed settings for a task call: an optional feature array, a flag for resolving those
 * features, and a short method id. The builder collects an execute callback along with these
 * settings, and build() refuses to go on when execute is missing.
 */
package unnamed;

public abstract class TaskOptions<A, ResultT> {
    public final ApiFeature[] features;
    public final boolean resolveFeatures;
    public final short methodId;

    public TaskOptions(ApiFeature[] featureArr, boolean z, int i) {
        boolean z2;
        this.features = featureArr;
        // Resolution stays off whenever features is null, even when z is true.
        if (featureArr != null && z) {
            z2 = true;
        } else {
            z2 = false;
        }
        this.resolveFeatures = z2;
        // Values outside the short range wrap around; for example, 65537 becomes 1.
        this.methodId = (short) i;
    }

    public static <A, ResultT> Builder<A, ResultT> newBuilder() {
        Builder<A, ResultT> builder = new Builder<>();
        builder.resolveFeatures = true;
        builder.methodId = 0;
        return builder;
    }

    public static final class Builder<A, ResultT> {
        public Executor2 execute;
        public boolean resolveFeatures;
        public ApiFeature[] features;
        public short methodId;

        public final TaskExecutor build() {
            boolean z;
            if (this.execute != null) {
                z = true;
            } else {
                z = false;
            }
            ArgumentChecks.check("execute parameter required", z);
            return new TaskExecutor(this, this.features, this.resolveFeatures, this.methodId);
        }
    }
}
