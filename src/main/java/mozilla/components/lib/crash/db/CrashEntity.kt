package mozilla.components.lib.crash.db

/**
 * A row of the `crashes` table; the columns not named here keep their defaults.
 */
class CrashEntity(
    val crashType: String,
    val uuid: String,
    val createdAt: Long,
    val stacktrace: String,
    val throwable: ByteArray?,
)
