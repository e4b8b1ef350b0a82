/*
 * Contract for creating a CachedSender from a hub and Sentry options. The helper rejects a null or
 * empty cache directory path and logs that at INFO level.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.SentryOptions;

public interface CacheDirectoryProvider {
    static boolean isCacheDirValid(String dirPath, ILogger logger) {
        if (dirPath != null && !dirPath.isEmpty()) {
            return true;
        }
        logger.log(io.sentry.SentryLevel.INFO, "No cached dir path is defined in options.");
        return false;
    }

    CachedSender createCacheStrategy(HubHandle hub, SentryOptions options);
}
