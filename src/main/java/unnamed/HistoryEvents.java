package unnamed;

/** The events of a history: its listener is told of each action. */
public final class HistoryEvents {
    private HistoryEvents() {
    }

    public interface HistoryListener {
        void onAction(HistoryAction action);
    }
}
