package mozilla.components.feature.contextmenu

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import mozilla.components.feature.tabs.TabsUseCases
import unnamed.AcceptAllBiPredicate
import unnamed.AcceptAllBiPredicateAlt
import unnamed.AlwaysTrueBiPredicate
import unnamed.BinaryDispatcher
import unnamed.ClipboardCopyAction
import unnamed.ConditionalFilter
import unnamed.ContextMenuSnackbarCallback
import unnamed.FilteredPredicate
import unnamed.HtmlRequestFilter
import unnamed.Request
import unnamed.RequestUtils
import unnamed.ShareUtils
import unnamed.SnackbarHelper
import unnamed.TabSessionState

/** An item of the context menu: shown where [showFor] allows the hit, runs [action] when tapped. */
@Suppress("UNCHECKED_CAST")
class ContextMenuCandidate(
    val label: String,
    val showFor: (TabSessionState, Request) -> Boolean,
    val action: (TabSessionState, Request) -> Unit,
) {
    companion object {
        /** The items of the browser's context menu; their snackbars show over [snackbarParentView]. */
        @JvmStatic
        fun defaultCandidates(
            context: Context,
            tabsUseCases: TabsUseCases,
            snackbarParentView: View,
            snackbarHelper: SnackbarHelper = SnackbarHelper(),
        ): List<ContextMenuCandidate> {
            val openInNewTab = ContextMenuSnackbarCallback(tabsUseCases, snackbarHelper, snackbarParentView)
                as (TabSessionState, Request) -> Unit
            return listOf(
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_open_link_in_new_tab),
                    FilteredPredicate(AcceptAllBiPredicate()) as (TabSessionState, Request) -> Boolean,
                    openInNewTab,
                ),
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_open_image_in_new_tab),
                    { tab, request ->
                        (request is Request.Image || request is Request.ImageWithLink) && BinaryDispatcher(0).invoke(tab, request) as Boolean
                    },
                    openInNewTab,
                ),
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_copy_link),
                    ConditionalFilter(AcceptAllBiPredicateAlt()) as (TabSessionState, Request) -> Boolean,
                    ClipboardCopyAction(context, snackbarParentView, snackbarHelper) as (TabSessionState, Request) -> Unit,
                ),
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_share_link),
                    ConditionalFilter(AlwaysTrueBiPredicate()) as (TabSessionState, Request) -> Boolean,
                    { _, request -> shareLink(context, RequestUtils.getUrl(request)) },
                ),
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_open_link_in_external_app),
                    HtmlRequestFilter({ _: TabSessionState, request: Request -> otherApp(context, request) != null })
                        as (TabSessionState, Request) -> Boolean,
                    { _, request -> otherApp(context, request)?.let { context.startActivity(it) } },
                ),
            )
        }

        /** Offers the link to the apps that share text, leaving out this app's own activities. */
        private fun shareLink(context: Context, url: String) {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            val title = context.getString(mozilla.components.support.ktx.`R$string`.mozac_support_ktx_menu_share_with)
            context.startActivity(ShareUtils.createExcludingChooser(context, share, title))
        }

        /** A view intent for the hit's link that an app other than this one handles, or null. */
        private fun otherApp(context: Context, request: Request): Intent? {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(RequestUtils.getUrl(request)))
            val app = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .firstOrNull { it.activityInfo.packageName != context.packageName } ?: return null
            return intent.setPackage(app.activityInfo.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
