package unnamed;

/** A service over the browser store and a {@link ContextService}; this build calls none of its members. */
public final class StoreService {
    public StoreService(ComposeFlow store, ContextService service) {
    }
}
