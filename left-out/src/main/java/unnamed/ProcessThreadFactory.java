/*
 * Shared singleton factory that names every thread it creates "ProcessStablePhenotypeFlag", so
 * those threads can be found by name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ProcessThreadFactory implements ThreadFactory {
    public static final ProcessThreadFactory instance = new ProcessThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Object monitor = ContextSource.sharedLock;
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }
}
