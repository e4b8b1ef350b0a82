// Stand-in for the failure of AndroidX view binding's generated code (androidx.databinding:viewbinding)
// when a layout lacks a bound view, under the name the generated bindings use.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws a NullPointerException with the message, as a binding does for a missing view. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
