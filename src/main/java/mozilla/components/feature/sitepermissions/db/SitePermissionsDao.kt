package mozilla.components.feature.sitepermissions.db

/** Reads and writes the rows of the site_permissions table. */
interface SitePermissionsDao {
    suspend fun insert(sitePermission: SitePermissionsEntity): Long

    suspend fun update(sitePermission: SitePermissionsEntity)

    suspend fun getSitePermissionsBy(origin: String): SitePermissionsEntity?
}
