// Stand-in for Compose (runtime): a source whose current value is read.
package unnamed;

public interface ValueSource<T> {
    T current();
}
