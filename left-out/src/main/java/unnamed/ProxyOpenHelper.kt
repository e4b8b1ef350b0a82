/*
 * Constructing this class throws NullPointerException in init, so no instance can finish
 * construction. Of the overrides, only getDelegate returns normally, with null; every other
 * override throws NullPointerException.
 */
package unnamed

/**
 * Stub open helper: construction and every operation fail.
 */
class ProxyOpenHelper : SupportDatabase, Closeable2 {

    init {
        throw NullPointerException()
    }

    @Synchronized
    override fun close() {
        throw NullPointerException()
    }

    override fun getWritableDatabase(): WritableDatabase {
        throw NullPointerException()
    }

    override fun getDatabaseName(): String {
        throw NullPointerException()
    }

    override fun getDelegate(): SupportDatabase? {
        return null
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
