// Stand-in for Compose runtime internals, under the name the files use: two int states (IntState) whose values a callback compares.
package unnamed;

public final class ComparableHolder {
    public final IntValue first;
    public final IntValue second;

    public ComparableHolder(IntValue first, IntValue second) {
        this.first = first;
        this.second = second;
    }

    /** Compose's IntState: an observable int. */
    public interface IntValue {
        int getIntValue();
    }
}
