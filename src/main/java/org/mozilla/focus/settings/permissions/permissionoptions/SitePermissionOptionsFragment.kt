package org.mozilla.focus.settings.permissions.permissionoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status
import mozilla.components.feature.sitepermissions.db.SitePermissionsDatabase
import mozilla.components.feature.sitepermissions.db.SitePermissionsEntity
import org.mozilla.focus.`R$string`
import org.mozilla.focus.settings.permissions.SitePermissionOption
import unnamed.OptionsPermissionListContent
import unnamed.SwitchedFunction0A

/**
 * The options of one site permission; choosing one stores it in the site permissions database,
 * in the row of the rules for all sites. A button opens the app's details in the system settings.
 */
class SitePermissionOptionsFragment : Fragment() {
    private lateinit var permission: SitePermission

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        permission = SitePermission.valueOf(requireArguments().getString(PERMISSION)!!)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(permission.titleId)
        layout.addView(title)
        val options = ComposeView(context)
        showOptions(options)
        layout.addView(options)
        val goToSettings = Button(context)
        goToSettings.setText(`R$string`.phone_feature_go_to_settings)
        goToSettings.setOnClickListener { SwitchedFunction0A(this, 4.toByte()).invoke() }
        layout.addView(goToSettings)
        return layout
    }

    /** Shows the options through the option list; a stored choice shows them again. */
    private fun showOptions(options: ComposeView) {
        val items = ArrayList(SitePermissionOption.entries)
        options.setContent(OptionsPermissionListContent(items, permission, ALL_SITES, { showOptions(options) }, true, 0))
    }

    companion object {
        private const val PERMISSION = "permission"

        /** The origin of the row that holds the rules for all sites. */
        private const val ALL_SITES = ""

        fun create(permission: SitePermission): SitePermissionOptionsFragment =
            SitePermissionOptionsFragment().apply {
                arguments = Bundle().apply { putString(PERMISSION, permission.name) }
            }

        /** The option stored for [permission] in the row of [origin]; asking to allow when none is stored. */
        fun chosenOption(context: Context, permission: SitePermission, origin: String = ALL_SITES): SitePermissionOption {
            val row = runBlocking { SitePermissionsDatabase.get(context).sitePermissionsDao.getSitePermissionsBy(origin) }
            return if (row == null) SitePermissionOption.ASK_TO_ALLOW else SitePermissionOption.of(permission.statusOf(row))
        }

        /** Stores [option] for [permission] in the row of [origin]. */
        fun store(context: Context, permission: SitePermission, origin: String, option: SitePermissionOption) {
            val dao = SitePermissionsDatabase.get(context).sitePermissionsDao
            runBlocking {
                val row = dao.getSitePermissionsBy(origin)
                if (row == null) {
                    val none = Status.NO_DECISION
                    val empty = SitePermissionsEntity(
                        origin, none, none, none, none, none, none, AutoplayStatus.BLOCKED, AutoplayStatus.BLOCKED,
                        none, none, none, none, System.currentTimeMillis(),
                    )
                    dao.insert(permission.withStatus(empty, option.status))
                } else {
                    dao.update(permission.withStatus(row, option.status).copy(savedAt = System.currentTimeMillis()))
                }
            }
        }
    }
}
