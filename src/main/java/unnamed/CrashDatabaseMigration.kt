/*
 * Defines the crash database's two tables, crashes and reports, for a schema open delegate. It
 * creates and drops them and, on open, checks that the schema found on disk matches the expected
 * definitions. createTables also writes the identity hash into the master table, the same string
 * as the second superclass argument. After a migration PostMigration.finish runs on the
 * connection, and on open the connection is handed to the database object. validateSchema returns
 * a failure result with an expected-versus-found message for the first table that differs, or
 * success when both match.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import mozilla.components.lib.crash.db.CrashDatabase_Impl

class CrashDatabaseMigration(val database: CrashDatabase_Impl) : SchemaOpenDelegate(
    5,
    "114208fd3dc7b54e5f31a33bf2ba8afb",
    "280303804f1940c3208fe817ecf250fb"
) {
    override fun createTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes each create a no-op for tables already present; crashType and
        // runtime_tags have non-null defaults and uuid is the primary key.
        connection.executeSql("CREATE TABLE IF NOT EXISTS `crashes` (`crashType` TEXT NOT NULL DEFAULT 'UNCAUGHT', `uuid` TEXT NOT NULL, `runtime_tags` TEXT NOT NULL DEFAULT '{}', `breadcrumbs` TEXT DEFAULT null, `created_at` INTEGER NOT NULL, `stacktrace` TEXT NOT NULL, `throwable` BLOB, `minidumpPath` TEXT DEFAULT null, `processVisibility` TEXT DEFAULT null, `processType` TEXT DEFAULT null, `extrasPath` TEXT DEFAULT null, `remoteType` TEXT DEFAULT null, PRIMARY KEY(`uuid`))")
        connection.executeSql("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crash_uuid` TEXT NOT NULL, `service_id` TEXT NOT NULL, `report_id` TEXT NOT NULL)")
        connection.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, overwriting any hash stored
        // earlier.
        connection.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '114208fd3dc7b54e5f31a33bf2ba8afb')")
    }

    override fun dropTables(connection: SQLiteConnection) {
        // Only the two data tables are dropped; the master table and its hash stay.
        connection.executeSql("DROP TABLE IF EXISTS `crashes`")
        connection.executeSql("DROP TABLE IF EXISTS `reports`")
    }

    override fun onCreate(connection: SQLiteConnection) {

    }

    override fun onOpen(connection: SQLiteConnection) {
        database.n(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {

    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        PostMigration.finish(connection)
    }

    override fun validateSchema(connection: SQLiteConnection): SchemaOpenDelegate.Result {
        // Defaults are given as SQL text: crashType expects the quoted literal 'UNCAUGHT', DEFAULT
        // null columns expect the string "null", and columns without a DEFAULT clause use a Kotlin
        // null.
        val _columnsCrashes: LinkedHashMap<String, TableSchema.Column> = LinkedHashMap<String, TableSchema.Column>()
        _columnsCrashes.put("crashType", TableSchema.Column(0, 1, "crashType", "TEXT", "'UNCAUGHT'", true))
        // uuid is the only crashes column whose first argument is 1, matching its PRIMARY KEY in
        // createTables.
        _columnsCrashes.put("uuid", TableSchema.Column(1, 1, "uuid", "TEXT", null, true))
        _columnsCrashes.put("runtime_tags", TableSchema.Column(0, 1, "runtime_tags", "TEXT", "'{}'", true))
        _columnsCrashes.put("breadcrumbs", TableSchema.Column(0, 1, "breadcrumbs", "TEXT", "null", false))
        _columnsCrashes.put("created_at", TableSchema.Column(0, 1, "created_at", "INTEGER", null, true))
        _columnsCrashes.put("stacktrace", TableSchema.Column(0, 1, "stacktrace", "TEXT", null, true))
        _columnsCrashes.put("throwable", TableSchema.Column(0, 1, "throwable", "BLOB", null, false))
        _columnsCrashes.put("minidumpPath", TableSchema.Column(0, 1, "minidumpPath", "TEXT", "null", false))
        _columnsCrashes.put("processVisibility", TableSchema.Column(0, 1, "processVisibility", "TEXT", "null", false))
        _columnsCrashes.put("processType", TableSchema.Column(0, 1, "processType", "TEXT", "null", false))
        _columnsCrashes.put("extrasPath", TableSchema.Column(0, 1, "extrasPath", "TEXT", "null", false))
        _columnsCrashes.put("remoteType", TableSchema.Column(0, 1, "remoteType", "TEXT", "null", false))
        // The expected crashes table declares no foreign keys and no indices.
        val _foreignKeysCrashes: LinkedHashSet<TableSchema.ForeignKey> = LinkedHashSet<TableSchema.ForeignKey>()
        val _indicesCrashes: LinkedHashSet<TableSchema.Index> = LinkedHashSet<TableSchema.Index>()
        val _infoCrashes: TableSchema = TableSchema("crashes", _columnsCrashes, _foreignKeysCrashes, _indicesCrashes)
        val _existingCrashes: TableSchema = TableSchema.read(connection, "crashes")
        // Checked before reports, so a crashes mismatch returns at once and reports is never
        // examined.
        if (!_infoCrashes.equals(_existingCrashes)) {
            // The message names the table and its entity class, then prints the expected and found
            // schemas on separate lines.
            return SchemaOpenDelegate.Result(false, """
                    crashes(mozilla.components.lib.crash.db.CrashEntity).
                     Expected:
                    """.trimIndent() + "\n" + _infoCrashes + "\n" + " Found:\n" + _existingCrashes)
        }
        val _columnsReports: LinkedHashMap<String, TableSchema.Column> = LinkedHashMap<String, TableSchema.Column>()
        // id is the reports primary key and, unlike the three TEXT NOT NULL columns, its last
        // argument is false, as in the DDL where id has no NOT NULL.
        _columnsReports.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, false))
        _columnsReports.put("crash_uuid", TableSchema.Column(0, 1, "crash_uuid", "TEXT", null, true))
        _columnsReports.put("service_id", TableSchema.Column(0, 1, "service_id", "TEXT", null, true))
        _columnsReports.put("report_id", TableSchema.Column(0, 1, "report_id", "TEXT", null, true))
        val _foreignKeysReports: LinkedHashSet<TableSchema.ForeignKey> = LinkedHashSet<TableSchema.ForeignKey>()
        val _indicesReports: LinkedHashSet<TableSchema.Index> = LinkedHashSet<TableSchema.Index>()
        val _infoReports: TableSchema = TableSchema("reports", _columnsReports, _foreignKeysReports, _indicesReports)
        val _existingReports: TableSchema = TableSchema.read(connection, "reports")
        if (!_infoReports.equals(_existingReports)) {
            return SchemaOpenDelegate.Result(false, """
                    reports(mozilla.components.lib.crash.db.ReportEntity).
                     Expected:
                    """.trimIndent() + "\n" + _infoReports + "\n" + " Found:\n" + _existingReports)
        }
        // Reached only when both tables match their expected definitions.
        return SchemaOpenDelegate.Result(true, null)
    }
}
