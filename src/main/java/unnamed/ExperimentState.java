package unnamed;

/** A state value that a Compose state holds; no file shows more of it than that. */
public interface ExperimentState {
}
