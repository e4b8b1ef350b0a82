/*
 * Callable that calls load on the held loader each time it runs and returns the length of the
 * result, boxed as an Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LengthCallable implements Callable {
    public final DataSource.Loader source;

    public LengthCallable(DataSource.Loader source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        return source.load().length;
    }
}
