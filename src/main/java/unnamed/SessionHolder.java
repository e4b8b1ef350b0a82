package unnamed;

/** Holds a session's state, whose current value its readers take. */
public final class SessionHolder {
    public final State state = new State();

    /** The current value of the session's state. */
    public static final class State {
        public volatile Object value;
    }
}
