/*
 * Lists each site permission as a row whose summary is the option stored for all sites, read from
 * the site permissions database while the view is built. A click hands the permission to a
 * listener that opens its options page. Summaries are fixed at creation, so a choice made on the
 * options page shows only after this view is recreated.
 */
package org.mozilla.focus.settings.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import org.mozilla.focus.`R$string`
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermission
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsFragment
import unnamed.SitePermissionClickListener

/** The site permissions page: each permission with its chosen option; a click opens its options. */
class SitePermissionsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(`R$string`.preference_site_permissions)
        layout.addView(title)
        for (permission in SitePermission.entries) {
            val preference = Preference(context)
            preference.setTitle(permission.titleId)
            // chosenOption blocks on a database read for each permission, on the thread building
            // the view; a missing row reads as ask-to-allow.
            preference.setSummary(context.getString(SitePermissionOptionsFragment.chosenOption(context, permission).titleId))
            preference.setOnPreferenceClickListener(SitePermissionClickListener(this, permission))
            layout.addView(preference.onCreateView(layout))
        }
        return layout
    }
}
