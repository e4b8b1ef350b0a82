// Stand-in for a library's one-argument result callback, under the names the files use
// (Listeners.ResultHandler); no file names its library.
package unnamed;

public final class Listeners {
    private Listeners() {
    }

    /** Called with a result. */
    public interface ResultHandler {
        void invoke(Object value);
    }
}
