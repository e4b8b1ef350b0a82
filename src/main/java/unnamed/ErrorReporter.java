package unnamed;

/** Takes an error that the app caught and goes on from, to report it. */
public interface ErrorReporter {
    void report(Throwable error);
}
