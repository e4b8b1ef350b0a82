// Stand-in for Compose (runtime): a holder of one value, made with the empty marker (EmptyValue);
// no file reads the value back, so it keeps none.
package unnamed;

public final class StateHolder<T> {
    public StateHolder(T value) {
    }
}
