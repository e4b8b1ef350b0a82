package unnamed

/** A prepared statement for interacting with SQLite. */
interface SqliteStatement : AutoCloseable {

    /**
     * Evaluates the next row, if it exists.
     */
    fun step(): Boolean

    /**
     * Gets the current value of the first column as a boolean.
     *
     * Returns true if the value is not 0, or false otherwise.
     */
    fun getBoolean(): Boolean =
        getLong(0) != 0L

    /**
     * Gets the current [String] value a column.
     */
    fun getText(index: Int): String

    /**
     * Gets the current [ByteArray] value a column.
     */
    fun getBlob(index: Int): ByteArray

    /**
     * Gets the current [Long] value of a column.
     */
    fun getLong(index: Int): Long

    /**
     * Checks if the value of a column is NULL.
     */
    fun isNull(index: Int): Boolean

    /**
     * The count of columns in this result.
     */
    fun getColumnCount(): Int

    /**
     * The name of a column.
     */
    fun getColumnName(index: Int): String

    /**
     * Binds a [Long] value to a column.
     */
    fun bindLong(index: Int, value: Long)

    /**
     * Binds a [ByteArray] value to a column.
     */
    fun bindBlob(index: Int, value: ByteArray)

    /**
     * Binds a [String] value to a column.
     */
    fun bindText(index: Int, value: String)

    /**
     * Binds a "null" value to a column.
     */
    fun bindNull(index: Int)

    /**
     * Resets the statement.
     */
    fun reset()
}
