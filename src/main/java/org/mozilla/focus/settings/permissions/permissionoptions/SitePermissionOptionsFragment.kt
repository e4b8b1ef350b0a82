package org.mozilla.focus.settings.permissions.permissionoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status
import mozilla.components.feature.sitepermissions.db.SitePermissionsDatabase
import mozilla.components.feature.sitepermissions.db.SitePermissionsEntity
import org.mozilla.focus.settings.permissions.SitePermissionOption
import unnamed.Modifier2
import unnamed.SettingsScreenLambda

/**
 * The options of one site permission; choosing one stores it in the site permissions database,
 * in the row of the rules for all sites.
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
        return layout
    }

    /** Shows the options, the chosen one marked; a click on one stores it and shows them again. */
    private fun showOptions(options: ComposeView) {
        val context = options.context
        val chosen = chosenOption(context, permission)
        options.setContent { composer: Any?, _: Any? ->
            for (option in SitePermissionOption.entries) {
                val label = (if (option == chosen) "● " else "○ ") + context.getString(option.titleId)
                val onClick = {
                    store(context, permission, option)
                    showOptions(options)
                }
                SettingsScreenLambda(0, label, onClick, Modifier2.Companion.INSTANCE, 1).invoke(composer, 0)
            }
        }
    }

    companion object {
        private const val PERMISSION = "permission"

        /** The origin of the row that holds the rules for all sites. */
        private const val ALL_SITES = ""

        fun create(permission: SitePermission): SitePermissionOptionsFragment =
            SitePermissionOptionsFragment().apply {
                arguments = Bundle().apply { putString(PERMISSION, permission.name) }
            }

        /** The option stored for [permission]; asking to allow when none is stored. */
        fun chosenOption(context: Context, permission: SitePermission): SitePermissionOption {
            val row = runBlocking { SitePermissionsDatabase.get(context).sitePermissionsDao.getSitePermissionsBy(ALL_SITES) }
            return if (row == null) SitePermissionOption.ASK_TO_ALLOW else SitePermissionOption.of(permission.statusOf(row))
        }

        private fun store(context: Context, permission: SitePermission, option: SitePermissionOption) {
            val dao = SitePermissionsDatabase.get(context).sitePermissionsDao
            runBlocking {
                val row = dao.getSitePermissionsBy(ALL_SITES)
                if (row == null) {
                    val none = Status.NO_DECISION
                    val empty = SitePermissionsEntity(
                        ALL_SITES, none, none, none, none, none, none, AutoplayStatus.BLOCKED, AutoplayStatus.BLOCKED,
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
