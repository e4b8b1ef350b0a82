package unnamed;

import kotlin.Lazy;

/** Keeps a lazy value that a merged callback reads (LocaleOrStoreProvider's last kind). */
public final class LazyHolder {
    public final Lazy lazy;

    public LazyHolder(Lazy lazy) {
        this.lazy = lazy;
    }
}
