package org.mozilla.focus.settings.permissions

import mozilla.components.concept.engine.permission.SitePermissions.Status
import org.mozilla.focus.`R$string`

/** An option of a site permission: its title and the decision it stores. */
enum class SitePermissionOption(val titleId: Int, val status: Status) {
    ASK_TO_ALLOW(`R$string`.preference_option_phone_feature_ask_to_allow, Status.NO_DECISION),
    BLOCKED(`R$string`.preference_option_phone_feature_blocked, Status.BLOCKED),
    ;

    companion object {
        fun of(status: Status): SitePermissionOption = entries.firstOrNull { it.status == status } ?: ASK_TO_ALLOW
    }
}
