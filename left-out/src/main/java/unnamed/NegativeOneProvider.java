package unnamed;

public final class NegativeOneProvider implements ComposableFunction0 {
    public final Object invoke() {
        // Always returns -1, boxed as an Integer.
        return -1;
    }
}
