/*
 * Goes through a set of keys, one registered store per key. For each store with caching enabled,
 * it clears the cached state when that state is stale, has status code 3, or the store's expiry
 * has passed, and counts each clearing in evictionCount. The boolean it returns is true only if
 * some key names a registered store with caching disabled. A null or empty key set, and keys with
 * no registered store, add nothing and give false.
 */
package unnamed;

public final class FeatureFlagEvaluator implements Evictor {

    public static final FeatureFlagEvaluator INSTANCE = new FeatureFlagEvaluator();

    @Override
    public final boolean evict(final MessageList keySet) {
        final StoreRegistry registry = Store.REGISTRY;
        registry.getClass();
        if (keySet == null || keySet.isEmpty()) {
            return false;
        }
        boolean evicted = false;
        for (Object key : keySet) {
            StoreHolder holder = (StoreHolder) registry.stores.get((String) key);
            if (holder != null) {
                Store store = holder.store;
                boolean result = true;
                if (store.cachingEnabled) {
                    CachedState cached = store.cachedState;
                    if (cached != null && (cached.stale || cached.status.code == 3 || store.expiry.isExpired())) {
                        // The state is checked again under the store's lock because another thread
                        // may have replaced or cleared it after the unlocked check.
                        synchronized (store) {
                            CachedState current = store.cachedState;
                            if (current != null) {
                                if (!current.stale) {
                                    if (current.status.code != 3) {
                                        result = false;
                                    }
                                    // A state that is not stale is cleared if its status is 3 or
                                    // the expiry has passed; otherwise it is kept.
                                    if (result || store.expiry.isExpired()) {
                                        store.cachedState = null;
                                        store.counters.evictionCount.incrementAndGet();
                                    }
                                } else {
                                    store.cachedState = null;
                                    store.counters.evictionCount.incrementAndGet();
                                }
                            }
                        }
                    }
                    result = false;
                }
                evicted |= result;
            }
        }
        return evicted;
    }
}
