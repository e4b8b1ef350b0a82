package unnamed;

/** Holds the callbacks that a merged callback runs for their effect. */
public final class ActionHost {
    private ActionHost() {
    }

    /** An action run for its effect. */
    public interface Callback {
        void perform();
    }
}
