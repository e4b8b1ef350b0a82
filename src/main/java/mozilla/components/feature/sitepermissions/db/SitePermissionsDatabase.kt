/*
 * Opens the app's SQLite file of site permission decisions and wraps it in a Room database.
 * Callers go through the companion's get(), which returns the cached instance while the
 * application context stays the same, and otherwise opens the file through OpenHelper. The DAO is
 * built on first read.
 */
package mozilla.components.feature.sitepermissions.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.RoomDatabase
import unnamed.MultiActionSupplier

/** The site permissions database: one table, site_permissions, a row per site. */
class SitePermissionsDatabase private constructor(database: SQLiteDatabase) : RoomDatabase(database) {
    @Suppress("UNCHECKED_CAST")
    val sitePermissionsDao: SitePermissionsDao by lazy(MultiActionSupplier(this, 3) as () -> SitePermissionsDao)

    private class OpenHelper(context: Context) : SQLiteOpenHelper(context, "site_permissions_database", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // Columns follow SitePermissionsEntity's fields in order, with statuses as integers.
            // The origin primary key allows one row per site, and IF NOT EXISTS makes a repeated
            // run harmless.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `site_permissions` (`origin` TEXT NOT NULL, " +
                    "`location` INTEGER NOT NULL, `notification` INTEGER NOT NULL, " +
                    "`microphone` INTEGER NOT NULL, `camera` INTEGER NOT NULL, " +
                    "`bluetooth` INTEGER NOT NULL, `local_storage` INTEGER NOT NULL, " +
                    "`autoplay_audible` INTEGER NOT NULL, `autoplay_inaudible` INTEGER NOT NULL, " +
                    "`media_key_system_access` INTEGER NOT NULL, " +
                    "`cross_origin_storage_access` INTEGER NOT NULL, " +
                    "`local_device_access` INTEGER NOT NULL, `local_network_access` INTEGER NOT NULL, " +
                    "`saved_at` INTEGER NOT NULL, PRIMARY KEY(`origin`))",
            )
        }

        // At version 1 this does nothing, so no migration exists.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    companion object {
        private var application: Context? = null
        private var instance: SitePermissionsDatabase? = null

        /** The one site permissions database of the app that [context] belongs to. */
        @Synchronized
        fun get(context: Context): SitePermissionsDatabase {
            val app = context.applicationContext
            val database = instance
            // Identity check: a different application context opens a new database rather than
            // reusing this one.
            if (database != null && application === app) {
                return database
            }
            // writableDatabase creates the file and runs onCreate on first open. @Synchronized
            // keeps two threads from both opening it.
            return SitePermissionsDatabase(OpenHelper(app).writableDatabase).also {
                application = app
                instance = it
            }
        }
    }
}
