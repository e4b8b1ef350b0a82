// Stand-in for Compose (runtime): a holder of one value, made with the empty marker (EmptyValue).
package unnamed;

public final class StateHolder<T> {
    public final T value;

    public StateHolder(T value) {
        this.value = value;
    }
}
