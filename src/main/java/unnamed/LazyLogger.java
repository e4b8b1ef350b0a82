/*
 * Creates the java.util.logging Logger for a class on first use with double-checked locking, then
 * returns that cached instance on later calls.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final Object lock;
    public final String loggerName;
    /**
     * volatile makes a logger assigned under the lock visible to threads that read it without
     * locking.
     */
    public volatile Logger logger;

    public LazyLogger(Class<?> type) {
        this.lock = new Object();
        this.loggerName = type.getName();
    }

    public final Logger getLogger() {
        Logger current = this.logger;
        if(current != null) {
            return current;
        }
        synchronized(this.lock) {
            // Checked again inside the lock, since another thread may have created the logger
            // while this one waited.
            Logger created = this.logger;
            if(created != null) {
                return created;
            }
            created = Logger.getLogger(this.loggerName);
            this.logger = created;
            return created;
        }
    }
}
