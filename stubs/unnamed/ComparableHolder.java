// Stand-in for Compose runtime internals, under the name the files use: two int states (IntState) whose values a callback compares.
package unnamed;

public final class ComparableHolder {
    public IntValue first;
    public IntValue second;

    /** Compose's IntState: an observable int. */
    public interface IntValue {
        int getIntValue();
    }
}
