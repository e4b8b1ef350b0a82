/*
 * Stores site permission records in the `site_permissions` table through Room. On the way in, each
 * permission enum becomes its integer `id`; on the way out, it is turned back into an enum. The
 * constructor builds the statement adapters once. `insert` and `update` bind every column of an
 * entity to those prepared statements inside a write transaction. `getSitePermissionsBy` runs a
 * read-only query for one origin and rebuilds the entity column by column, using a shared
 * `StatusConverter` for decoding. Column order in each bind call must match the placeholder order
 * of its SQL string.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status

/**
 * All fields are `val`s assigned once in `init`, so one instance can serve every call without
 * further setup.
 */
public class SitePermissionsDao_Impl(
    database: RoomDatabase,
) : SitePermissionsDao {
    /**
     * The Room database that each DAO method runs against through `performSuspending`.
     */
    private val __db: RoomDatabase

    /**
     * Used only by `getSitePermissionsBy`: `toStatus` decodes the ten Status columns, and
     * `autoplayStatusArray` decodes the two autoplay columns.
     */
    private val __statusConverter: StatusConverter = StatusConverter()

    /**
     * Built once in `init` and reused by every `insert` call; its SQL writes all fourteen columns.
     */
    private val __insertAdapterOfSitePermissionsEntity: EntityInsertAdapter<SitePermissionsEntity>

    private val __deleteAdapterOfSitePermissionsEntity:
        EntityDeleteOrUpdateAdapter<SitePermissionsEntity>

    /**
     * Used by `update`; it rewrites all fourteen columns of the row whose origin matches the
     * entity's origin.
     */
    private val __updateAdapterOfSitePermissionsEntity:
        EntityDeleteOrUpdateAdapter<SitePermissionsEntity>

    /**
     * Every field must be assigned here before any DAO method runs, since each method uses its
     * adapter or `__db` directly.
     */
    init {
        this.__db = database
        this.__insertAdapterOfSitePermissionsEntity = object :
            EntityInsertAdapter<SitePermissionsEntity>() {
            // OR ABORT means a constraint violation, such as a unique-key clash if the table
            // declares one, rolls back this statement and throws instead of replacing the existing
            // row.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `site_permissions` (`origin`,`location`,`notification`,`microphone`,`camera`,`bluetooth`,`local_storage`,`autoplay_audible`,`autoplay_inaudible`,`media_key_system_access`,`cross_origin_storage_access`,`local_device_access`,`local_network_access`,`saved_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholders are 1-based and follow the column list above: origin at 1, the twelve
            // enum columns at 2 to 13 as their integer `id`, and `saved_at` at 14.
            override fun bind(statement: SQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindText(1, entity.origin)
                // Each enum's Int `id` is widened to Long because SQLite binds integers as 64-bit;
                // `getSitePermissionsBy` narrows them back with `toInt`.
                val _tmp: Int = entity.location.id
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = entity.notification.id
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = entity.microphone.id
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = entity.camera.id
                statement.bindLong(5, _tmp_3.toLong())
                val _tmp_4: Int = entity.bluetooth.id
                statement.bindLong(6, _tmp_4.toLong())
                val _tmp_5: Int = entity.localStorage.id
                statement.bindLong(7, _tmp_5.toLong())
                val _tmp_6: Int =
                    entity.autoplayAudible.id
                statement.bindLong(8, _tmp_6.toLong())
                val _tmp_7: Int =
                    entity.autoplayInaudible.id
                statement.bindLong(9, _tmp_7.toLong())
                val _tmp_8: Int =
                    entity.mediaKeySystemAccess.id
                statement.bindLong(10, _tmp_8.toLong())
                val _tmp_9: Int =
                    entity.crossOriginStorageAccess.id
                statement.bindLong(11, _tmp_9.toLong())
                val _tmp_10: Int =
                    entity.localDeviceAccess.id
                statement.bindLong(12, _tmp_10.toLong())
                val _tmp_11: Int =
                    entity.localNetworkAccess.id
                statement.bindLong(13, _tmp_11.toLong())
                // `savedAt` is bound without conversion and read back unchanged by
                // `getSitePermissionsBy`.
                statement.bindLong(14, entity.savedAt)
            }
        }
        this.__deleteAdapterOfSitePermissionsEntity = object :
            EntityDeleteOrUpdateAdapter<SitePermissionsEntity>() {
            protected override fun createQuery(): String =
                "DELETE FROM `site_permissions` WHERE `origin` = ?"

            override fun bind(statement: SQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindText(1, entity.origin)
            }
        }
        this.__updateAdapterOfSitePermissionsEntity = object :
            EntityDeleteOrUpdateAdapter<SitePermissionsEntity>() {
            // The SET list repeats the insert's column order, and the WHERE clause matches on the
            // entity's own origin, so the origin column is rewritten with the same text it was
            // found by.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `site_permissions` SET `origin` = ?,`location` = ?,`notification` = ?,`microphone` = ?,`camera` = ?,`bluetooth` = ?,`local_storage` = ?,`autoplay_audible` = ?,`autoplay_inaudible` = ?,`media_key_system_access` = ?,`cross_origin_storage_access` = ?,`local_device_access` = ?,`local_network_access` = ?,`saved_at` = ? WHERE `origin` = ?"

            override fun bind(statement: SQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindText(1, entity.origin)
                val _tmp: Int = entity.location.id
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = entity.notification.id
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = entity.microphone.id
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = entity.camera.id
                statement.bindLong(5, _tmp_3.toLong())
                val _tmp_4: Int = entity.bluetooth.id
                statement.bindLong(6, _tmp_4.toLong())
                val _tmp_5: Int = entity.localStorage.id
                statement.bindLong(7, _tmp_5.toLong())
                val _tmp_6: Int =
                    entity.autoplayAudible.id
                statement.bindLong(8, _tmp_6.toLong())
                val _tmp_7: Int =
                    entity.autoplayInaudible.id
                statement.bindLong(9, _tmp_7.toLong())
                val _tmp_8: Int =
                    entity.mediaKeySystemAccess.id
                statement.bindLong(10, _tmp_8.toLong())
                val _tmp_9: Int =
                    entity.crossOriginStorageAccess.id
                statement.bindLong(11, _tmp_9.toLong())
                val _tmp_10: Int =
                    entity.localDeviceAccess.id
                statement.bindLong(12, _tmp_10.toLong())
                val _tmp_11: Int =
                    entity.localNetworkAccess.id
                statement.bindLong(13, _tmp_11.toLong())
                statement.bindLong(14, entity.savedAt)
                // Placeholder 15 is the WHERE key. Because it carries the same origin as
                // placeholder 1, an entity whose origin has no row changes nothing and raises no
                // error.
                statement.bindText(15, entity.origin)
            }
        }
    }

    /**
     * `performSuspending(db, false, true)` runs the block as a write inside a transaction.
     * `insertAndReturnId` returns the SQLite row id of the new row, and an ABORT failure
     * propagates out of this call as an exception.
     */
    public override suspend fun insert(sitePermission: SitePermissionsEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSitePermissionsEntity.insertAndReturnId(_connection, sitePermission)
        }

    /**
     * `handle` reports how many rows changed, but that count is dropped here, so callers get Unit
     * whether or not a row matched.
     */
    public override suspend fun update(sitePermission: SitePermissionsEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfSitePermissionsEntity.handle(_connection, sitePermission)
        }

    /**
     * Returns the row whose origin equals the argument, or null when none matches; LIMIT 1 means
     * at most one row is read even if several share that origin.
     */
    public override suspend fun getSitePermissionsBy(origin: String): SitePermissionsEntity? {
        val _sql: String = "SELECT * FROM site_permissions where origin =? LIMIT 1"
        // The flags `true, false` make this read-only and run it without a transaction, unlike the
        // writes above.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The try/finally closes the prepared statement on every path, including when a
            // decoding `error` below throws.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, origin)
                // Column positions are looked up by name because the query uses `SELECT *`; a
                // missing column throws here, before any row is read.
                val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfNotification: Int = getColumnIndexOrThrow(_stmt, "notification")
                val _columnIndexOfMicrophone: Int = getColumnIndexOrThrow(_stmt, "microphone")
                val _columnIndexOfCamera: Int = getColumnIndexOrThrow(_stmt, "camera")
                val _columnIndexOfBluetooth: Int = getColumnIndexOrThrow(_stmt, "bluetooth")
                val _columnIndexOfLocalStorage: Int = getColumnIndexOrThrow(_stmt, "local_storage")
                val _columnIndexOfAutoplayAudible: Int =
                    getColumnIndexOrThrow(_stmt, "autoplay_audible")
                val _columnIndexOfAutoplayInaudible: Int =
                    getColumnIndexOrThrow(_stmt, "autoplay_inaudible")
                val _columnIndexOfMediaKeySystemAccess: Int =
                    getColumnIndexOrThrow(_stmt, "media_key_system_access")
                val _columnIndexOfCrossOriginStorageAccess: Int =
                    getColumnIndexOrThrow(_stmt, "cross_origin_storage_access")
                val _columnIndexOfLocalDeviceAccess: Int =
                    getColumnIndexOrThrow(_stmt, "local_device_access")
                val _columnIndexOfLocalNetworkAccess: Int =
                    getColumnIndexOrThrow(_stmt, "local_network_access")
                val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
                // This `val` is assigned exactly once on each branch below, which the compiler
                // checks.
                val _result: SitePermissionsEntity?
                if (_stmt.step()) {
                    val _tmpOrigin: String
                    _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
                    val _tmpLocation: Status
                    val _tmp: Int
                    // Stored values are read as Long and narrowed with `toInt`, which keeps the
                    // low 32 bits; for example, a stored 4294967297 becomes 1.
                    _tmp = _stmt.getLong(_columnIndexOfLocation).toInt()
                    // `toStatus` scans every Status entry for a matching `id`. An id with no entry
                    // gives null, and the check below then throws IllegalStateException, failing
                    // the whole lookup instead of substituting a default.
                    val _try_toStatus_result_1: Status? = __statusConverter.toStatus(_tmp)
                    if (_try_toStatus_result_1 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpLocation = _try_toStatus_result_1
                    }
                    val _tmpNotification: Status
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfNotification).toInt()
                    val _try_toStatus_result_1_1: Status? = __statusConverter.toStatus(_tmp_1)
                    if (_try_toStatus_result_1_1 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpNotification = _try_toStatus_result_1_1
                    }
                    val _tmpMicrophone: Status
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMicrophone).toInt()
                    val _try_toStatus_result_1_2: Status? = __statusConverter.toStatus(_tmp_2)
                    if (_try_toStatus_result_1_2 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpMicrophone = _try_toStatus_result_1_2
                    }
                    val _tmpCamera: Status
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfCamera).toInt()
                    val _try_toStatus_result_1_3: Status? = __statusConverter.toStatus(_tmp_3)
                    if (_try_toStatus_result_1_3 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpCamera = _try_toStatus_result_1_3
                    }
                    val _tmpBluetooth: Status
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfBluetooth).toInt()
                    val _try_toStatus_result_1_4: Status? = __statusConverter.toStatus(_tmp_4)
                    if (_try_toStatus_result_1_4 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpBluetooth = _try_toStatus_result_1_4
                    }
                    val _tmpLocalStorage: Status
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfLocalStorage).toInt()
                    val _try_toStatus_result_1_5: Status? = __statusConverter.toStatus(_tmp_5)
                    if (_try_toStatus_result_1_5 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpLocalStorage = _try_toStatus_result_1_5
                    }
                    // Autoplay columns are decoded differently from Status columns: rather than
                    // calling `toStatus`, the code loops over `autoplayStatusArray` and takes the
                    // first entry whose `id` equals the stored value.
                    val _tmpAutoplayAudible: AutoplayStatus
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfAutoplayAudible).toInt()
                    val _converterStatusArray_6: Array<AutoplayStatus> =
                        __statusConverter.autoplayStatusArray
                    var _try_toAutoplayStatus_result_1: AutoplayStatus? = null
                    for (_entry in _converterStatusArray_6) {
                        if (_entry.id == _tmp_6) {
                            _try_toAutoplayStatus_result_1 = _entry
                            break
                        }
                    }
                    // Unknown values fall back to BLOCKED
                    _tmpAutoplayAudible = _try_toAutoplayStatus_result_1 ?: AutoplayStatus.BLOCKED
                    val _tmpAutoplayInaudible: AutoplayStatus
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfAutoplayInaudible).toInt()
                    val _converterStatusArray_7: Array<AutoplayStatus> =
                        __statusConverter.autoplayStatusArray
                    var _try_toAutoplayStatus_result_1_1: AutoplayStatus? = null
                    for (_entry in _converterStatusArray_7) {
                        if (_entry.id == _tmp_7) {
                            _try_toAutoplayStatus_result_1_1 = _entry
                            break
                        }
                    }
                    // Same fallback as the audible column. A stored value that matches no
                    // AutoplayStatus id yields BLOCKED here, while the same kind of unmatched
                    // value in any Status column aborts the read.
                    _tmpAutoplayInaudible = _try_toAutoplayStatus_result_1_1 ?: AutoplayStatus.BLOCKED
                    val _tmpMediaKeySystemAccess: Status
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfMediaKeySystemAccess).toInt()
                    val _try_toStatus_result_1_6: Status? = __statusConverter.toStatus(_tmp_8)
                    if (_try_toStatus_result_1_6 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpMediaKeySystemAccess = _try_toStatus_result_1_6
                    }
                    val _tmpCrossOriginStorageAccess: Status
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfCrossOriginStorageAccess).toInt()
                    val _try_toStatus_result_1_7: Status? = __statusConverter.toStatus(_tmp_9)
                    if (_try_toStatus_result_1_7 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpCrossOriginStorageAccess = _try_toStatus_result_1_7
                    }
                    val _tmpLocalDeviceAccess: Status
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfLocalDeviceAccess).toInt()
                    val _try_toStatus_result_1_8: Status? = __statusConverter.toStatus(_tmp_10)
                    if (_try_toStatus_result_1_8 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpLocalDeviceAccess = _try_toStatus_result_1_8
                    }
                    val _tmpLocalNetworkAccess: Status
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfLocalNetworkAccess).toInt()
                    val _try_toStatus_result_1_9: Status? = __statusConverter.toStatus(_tmp_11)
                    if (_try_toStatus_result_1_9 == null) {
                        error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                    } else {
                        _tmpLocalNetworkAccess = _try_toStatus_result_1_9
                    }
                    // `saved_at` needs no conversion and is returned exactly as `insert` or
                    // `update` bound it.
                    val _tmpSavedAt: Long
                    _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
                    // Arguments are passed by position in the entity's constructor order, so they
                    // must stay aligned with the decoded locals if the entity's fields change or
                    // are reordered.
                    _result =
                        SitePermissionsEntity(_tmpOrigin,_tmpLocation,_tmpNotification,_tmpMicrophone,_tmpCamera,_tmpBluetooth,_tmpLocalStorage,_tmpAutoplayAudible,_tmpAutoplayInaudible,_tmpMediaKeySystemAccess,_tmpCrossOriginStorageAccess,_tmpLocalDeviceAccess,_tmpLocalNetworkAccess,_tmpSavedAt)
                } else {
                    // Reached only when `step` returned false, meaning no row has this origin.
                    _result = null
                }
                // The labeled return leaves only the lambda, so `performSuspending` hands this
                // value to the caller after `finally` closes the statement.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }
}
