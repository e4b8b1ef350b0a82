package unnamed;

/**
 * Takes an error that the app caught and goes on from, to report it. The view bindings name the
 * same class for their failure on a layout that lacks a bound view.
 */
public interface ErrorReporter {
    void report(Throwable error);

    /** Throws a NullPointerException with the message, as a view binding does for a missing view. */
    static void report(String message) {
        throw new NullPointerException(message);
    }
}
