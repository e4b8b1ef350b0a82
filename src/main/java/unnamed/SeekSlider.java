package unnamed;

/** A slider whose state keeps its progress. */
public class SeekSlider {
    public final State state = new State();

    public static final class State {
        public final ExperimentObserver<Float> progress = new ExperimentObserver<>(0f);
    }
}
