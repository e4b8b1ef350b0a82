package mozilla.components.lib.crash.db

import unnamed.CrashDatabaseMigration
import unnamed.CrashQueries
import unnamed.MultiTaskSupplier
import unnamed.SchemaOpenDelegate

/**
 * The crash database as Room generates it: its tables come from [CrashDatabaseMigration], its DAO is
 * [CrashQueries].
 */
class CrashDatabase_Impl : CrashDatabase() {
    @Suppress("UNCHECKED_CAST")
    private val crashDao: CrashDao by lazy(MultiTaskSupplier(this, 0) as () -> CrashDao)

    override fun createOpenDelegate(): SchemaOpenDelegate = CrashDatabaseMigration(this)

    override fun crashDao(): CrashDao = crashDao
}
