package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A load that starts at most once, in its host's coroutine scope on its dispatcher, and only when
 * it has something to load ({@link #count} above 0).
 */
public final class UrlLoadState {
    public final int count;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Host host;
    public final CoroutineContext dispatcher;

    public UrlLoadState(int count, Host host, CoroutineContext dispatcher) {
        this.count = count;
        this.host = host;
        this.dispatcher = dispatcher;
    }

    /** The owner of the load; its scope is set once it is attached. */
    public static final class Host {
        public CoroutineScope coroutineScope;
    }
}
