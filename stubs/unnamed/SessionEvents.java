// Stand-in for library internals whose library no file names: a session's history listener, which a callback deactivates.
package unnamed;

public final class SessionEvents {
    private SessionEvents() {
    }

    public interface HistoryListener {
        void setActive(boolean active);
    }
}
