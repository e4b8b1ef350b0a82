/*
 * Each insert prepares one statement, binds its 1-based parameters, steps it once and closes it
 * through use. A crash row that conflicts with an existing one replaces it, because of INSERT OR
 * REPLACE, whereas a conflicting report insert fails.
 */
package unnamed

import androidx.room.RoomDatabase
import mozilla.components.lib.crash.db.CrashDao
import mozilla.components.lib.crash.db.CrashEntity
import mozilla.components.lib.crash.db.ReportEntity

/**
 * The crash database's queries.
 */
class CrashQueries(private val database: RoomDatabase) : CrashDao {
    override fun insertCrash(crash: CrashEntity) {
        database.performBlocking(false) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `crashes` (`crashType`,`uuid`,`created_at`,`stacktrace`,`throwable`) VALUES (?,?,?,?,?)",
            ).use { statement ->
                statement.bindText(1, crash.crashType)
                statement.bindText(2, crash.uuid)
                statement.bindLong(3, crash.createdAt)
                statement.bindText(4, crash.stacktrace)
                // The throwable column is nullable, so a crash without one stores NULL rather than
                // an empty blob.
                if (crash.throwable == null) statement.bindNull(5) else statement.bindBlob(5, crash.throwable)
                // A single step runs the insert, since the statement returns no rows.
                statement.step()
            }
        }
    }

    override fun insertReport(report: ReportEntity) {
        database.performBlocking(false) { connection ->
            connection.prepare("INSERT INTO `reports` (`crash_uuid`,`service_id`,`report_id`) VALUES (?,?,?)").use { statement ->
                statement.bindText(1, report.crashUuid)
                statement.bindText(2, report.serviceId)
                statement.bindText(3, report.reportId)
                statement.step()
            }
        }
    }
}
