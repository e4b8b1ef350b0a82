/*
 * Maps each permission to its title and to two functions: one reads that permission's status
 * column from a site permissions row, the other replaces it. Code that reads or stores an option
 * can then work without switching on the permission. The replacer works through the row's copy, so
 * the row it is given stays unchanged.
 */
package org.mozilla.focus.settings.permissions.permissionoptions

import mozilla.components.concept.engine.permission.SitePermissions.Status
import mozilla.components.feature.sitepermissions.db.SitePermissionsEntity
import org.mozilla.focus.`R$string`

/** A permission that sites ask for, with its title and its column of the site permissions row. */
enum class SitePermission(
    val titleId: Int,
    val statusOf: (SitePermissionsEntity) -> Status,
    val withStatus: (SitePermissionsEntity, Status) -> SitePermissionsEntity,
) {
    /**
     * Each entry's getter and copy must name the same column, or reads and writes would go to
     * different columns.
     */
    CAMERA(`R$string`.preference_phone_feature_camera, { it.camera }, { row, status -> row.copy(camera = status) }),
    LOCATION(`R$string`.preference_phone_feature_location, { it.location }, { row, status -> row.copy(location = status) }),
    MICROPHONE(`R$string`.preference_phone_feature_microphone, { it.microphone }, { row, status -> row.copy(microphone = status) }),
    NOTIFICATION(`R$string`.preference_phone_feature_notification, { it.notification }, { row, status -> row.copy(notification = status) }),
}
