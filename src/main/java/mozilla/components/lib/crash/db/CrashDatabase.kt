package mozilla.components.lib.crash.db

import android.content.Context
import androidx.room.RoomDatabase

/**
 * The database of crashes and the reports sent for them.
 */
abstract class CrashDatabase : RoomDatabase() {
    abstract fun crashDao(): CrashDao

    companion object {
        fun get(context: Context): CrashDatabase {
            val database = CrashDatabase_Impl()
            database.init(context, "crash_database")
            return database
        }
    }
}
