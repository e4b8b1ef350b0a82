/*
 * Immutable holder pairing a timestamp with a collection of entries, where each CacheEntry records
 * a string key with an offset and a length; note that the CacheEntry constructor takes the offset
 * before the key.
 */
package unnamed;

public final class CacheTable {
    public final long timestamp;
    public final com.google.common.collect.b0 entries;

    public static final class CacheEntry {
        public final String key;
        public final long offset;
        public final long length;

        public CacheEntry(long offset, String key, long length) {
            this.key = key;
            this.offset = offset;
            this.length = length;
        }
    }

    public CacheTable(long timestamp, com.google.common.collect.b0 entries) {
        this.timestamp = timestamp;
        this.entries = entries;
    }
}
