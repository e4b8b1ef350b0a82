/*
 * Opens a single r42 cache lazily under a lock and writes strings into it. getOrCreateCache
 * returns the stored instance if there is one. Otherwise it calls setupListener.c and opens r42 at
 * fileProvider's location with maxSize as an Int. On IOException it logs and returns null without
 * storing anything, so a later call tries again. saveToCache takes the same lock, so the nested
 * acquisition inside getOrCreateCache is reentrant.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter

class DiskCache(
    val logger: Logger2,
    maxSize: Long,
    val fileProvider: (Context) -> File,
    val setupListener: CacheSetupListener,
) {
    @Volatile
    var cache: r42? = null
    val maxSize: Int = maxSize.toInt()
    val lock = Any()

    fun getOrCreateCache(context: Context): r42? {
        synchronized(lock) {
            var localCache = cache
            if (localCache != null) {
                return localCache
            }

            setupListener.c(context)

            return try {
                localCache = r42.I(
                    fileProvider(context),
                    maxSize
                )
                cache = localCache
                localCache
            } catch (e: IOException) {
                logger.d("Cache could not be created.", e)
                null
            }
        }
    }

    fun saveToCache(context: Context, key: String, value: String) {
        try {
            synchronized(lock) {
                // The method returns silently when no cache can be opened or when x(key) returns
                // no editor.
                val cache = getOrCreateCache(context) ?: return
                val editor = cache.x(key) ?: return
                var writer: OutputStreamWriter? = null
                try {
                    writer = OutputStreamWriter(editor.b(), hp8.b)
                    writer.write(value)
                } finally {
                    // This runs even when the write throws; writer is still null if the
                    // constructor failed.
                    hp8.a(writer)
                }

                // When editor.c is true, h is called with false and Z receives editor.a.a;
                // otherwise h is called with true.
                if (editor.c) {
                    cache.h(editor, false)
                    cache.Z(editor.a.a)
                } else {
                    cache.h(editor, true)
                }
            }
        } catch (e: IOException) {
            // IOExceptions from writing, h or Z are logged and not rethrown.
            logger.c("Failed to save resources to disk", e)
        }
    }
}
