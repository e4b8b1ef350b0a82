package mozilla.components.lib.crash.db

/**
 * A row of the `reports` table: the id under which one reporting service took one crash.
 */
class ReportEntity(
    val crashUuid: String,
    val serviceId: String,
    val reportId: String,
)
