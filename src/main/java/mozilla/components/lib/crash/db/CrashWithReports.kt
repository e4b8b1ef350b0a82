package mozilla.components.lib.crash.db

/**
 * A stored crash with the reports sent for it.
 */
class CrashWithReports(
    val crash: CrashEntity,
    val reports: List<ReportEntity>,
)
