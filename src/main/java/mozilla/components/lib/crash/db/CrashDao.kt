package mozilla.components.lib.crash.db

/**
 * Reads and writes the stored crashes and their reports.
 */
interface CrashDao {
    fun insertCrash(crash: CrashEntity)

    fun insertReport(report: ReportEntity)
}
