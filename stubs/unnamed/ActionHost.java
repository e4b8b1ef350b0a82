// Stand-in for library internals whose library no file names: a holder of an action that a callback runs.
package unnamed;

public final class ActionHost {
    public Runnable action;

    /** An action run for its effect. */
    public interface Callback {
        void perform();
    }
}
