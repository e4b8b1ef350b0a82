package mozilla.components.feature.sitepermissions.db

import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status

/**
 * A converter for [Status] and [AutoplayStatus] enums to store them as integers in the database.
 */
internal class StatusConverter {
    /**
     * Copied once per instance, so lookups scan these arrays instead of rebuilding entries.
     */
    val autoplayStatusArray = AutoplayStatus.entries.toTypedArray()
    val statusArray = Status.entries.toTypedArray()

    /**
     * Null when no entry has this id.
     */
    fun toStatus(id: Int): Status? = statusArray.firstOrNull { it.id == id }
}
