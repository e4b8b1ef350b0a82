// Stand-in for Compose (runtime): the marker of a value that is not set yet.
package unnamed;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
