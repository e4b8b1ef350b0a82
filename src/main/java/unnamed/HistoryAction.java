package unnamed;

/** An action that a history listener is told of; no file shows more of it than that. */
public interface HistoryAction {
}
