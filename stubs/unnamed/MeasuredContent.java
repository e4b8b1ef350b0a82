// Stand-in for Compose (layout): content whose value is resolved from its measured size.
package unnamed;

public final class MeasuredContent {
    /** The measured size, a Size, once measured. */
    public ExperimentObserver measuredState;
    public Delegate delegate;

    /** Resolves the content's value for a packed size. */
    public interface Delegate {
        Object resolve(long packedSize);
    }
}
