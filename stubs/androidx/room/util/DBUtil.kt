// Stand-in for Room's DBUtil and StatementUtil (androidx.room:room-runtime, which no served registry
// has): runs a DAO's block on the database's connection, and finds a result column by name.
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Runs [block] on [db]'s connection, inside a transaction when [inTransaction]. */
suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R {
    val connection = db.connection
    if (!inTransaction) {
        return block(connection)
    }
    val database = connection.database
    database.beginTransaction()
    try {
        val result = block(connection)
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}

/** The index of the result column [name] of [stmt]; throws when there is none. */
fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    for (index in 0 until stmt.columnCount) {
        if (stmt.getColumnName(index) == name) {
            return index
        }
    }
    throw IllegalArgumentException("Column '$name' does not exist.")
}
