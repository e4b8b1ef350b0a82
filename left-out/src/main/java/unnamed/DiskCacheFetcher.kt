/*
 * Reads cached bytes for a request key from disk. The key is hashed, the cache store is opened for
 * the context, and the first stream of the snapshot is read into memory. A missing store, a
 * missing snapshot or a read error all return NotFound.
 */
package unnamed

import android.content.Context
import java.io.BufferedInputStream
import java.io.IOException

/** Fetch the input content from the disk cache. */
class DiskCacheFetcher(
    @JvmField val diskCacheProvider: FetcherConfig,
) : ContentFetcher {

    override fun fetch(context: Context, lemmyRequestBuilder: FetchRequest, options: FetchRequest.Options): ContentFetcher.Result {
        val cache = diskCacheProvider.diskCache
        // The options key is hashed to form the cache key.
        val cacheKey = KeyHasher.hash(options.key)
        val store = cache.open(context)
        var data: ByteArray? = null
        if (store != null) {
            val snapshot = store.get(cacheKey)
            if (snapshot != null) {
                try {
                    // Only stream 0 is read; use closes it even if reading fails.
                    data = snapshot.streams[0].use { stream ->
                        StreamUtils.readBytes(
                            if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 8192)
                        )
                    }
                } catch (e: IOException) {
                    // The IOException is logged and data stays null, so NotFound is returned.
                    cache.logger.error("Failed to read data from disk", e)
                }
            }
        }
        if (data != null) {
            return ContentFetcher.Result.Success(data, LoadInfo.DataSource.DISK)
        }
        return ContentFetcher.Result.NotFound.INSTANCE
    }
}
