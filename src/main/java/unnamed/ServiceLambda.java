package unnamed;

/** A merged callback of the {@link ContextService}, picked by its kind; this build calls none of its cases. */
public final class ServiceLambda {
    public ServiceLambda(byte kind) {
    }
}
