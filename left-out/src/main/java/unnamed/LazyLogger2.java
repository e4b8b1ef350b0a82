/*
 * Creates the java.util.logging logger for a class name on first use and returns that same
 * instance afterwards.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger2 {
    public final String name;
    public final Monitor lock = new Monitor();
    public volatile Logger logger;

    public LazyLogger2(Class<?> clazz) {
        this.name = clazz.getName();
    }

    public final Logger getLogger() {
        Logger logger0 = this.logger;

        if (logger0 != null) {
            return logger0;
        }

        Logger result;

        // The recheck under the lock stops concurrent first calls from each assigning a logger.
        // The volatile field makes the stored logger visible to the unlocked fast path.
        synchronized (lock) {
            result = this.logger;

            if (result == null) {
                this.logger = result = Logger.getLogger(name);
            }
        }

        return result;
    }
}
