/*
 * Holds one StateStore reference that is fixed at construction.
 */
package unnamed;

public final class StoreHolder {
    public final StateStore store;

    public StoreHolder(StateStore store) {
        this.store = store;
    }
}
