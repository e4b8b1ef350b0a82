package unnamed;

/**
 * Returns the first argument. Both casts still run, so a non-Mergeable argument throws
 * ClassCastException.
 */
public final class FirstOfTwo implements BiFunction {
    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        Mergeable first = (Mergeable) firstValue;
        Mergeable second = (Mergeable) secondValue;
        return first;
    }
}
