// Stand-in for a library's deferred result: a result that is ready holds its value.
package unnamed;

public final class DeferredResults {
    /** A deferred result. */
    public interface Result {
    }

    /** A result that is ready. */
    public static final class Ready implements Result {
        public Object value;
    }
}
