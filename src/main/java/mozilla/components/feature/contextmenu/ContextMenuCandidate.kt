/*
 * Builds the browser's default context menu items, each pairing a label with a test of a tab's hit
 * result and an action run on tap. ContextMenuFeature keeps only the items whose test passes for
 * the current hit and runs the chosen one's action with the same tab and hit. The list order is
 * the order in which the kept items appear in the menu.
 */
package mozilla.components.feature.contextmenu

import android.content.Context
import android.view.View
import mozilla.components.feature.tabs.TabsUseCases
import unnamed.AcceptAllBiPredicate
import unnamed.AcceptAllBiPredicateAlt
import unnamed.AlwaysTrueBiPredicate
import unnamed.BinaryDispatcher
import unnamed.ClipboardCopyAction
import unnamed.ConditionalFilter
import unnamed.ContextMenuSnackbarCallback
import unnamed.DialogLambda
import unnamed.DispatchingLambda2
import unnamed.DualModeBiFunction
import unnamed.FilteredPredicate
import unnamed.HtmlRequestFilter
import unnamed.Request
import unnamed.RequestUtils
import unnamed.Session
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
            // Built once from the application context. The last item's show test and its action
            // both use this object, so the menu offers the external app through the same object
            // that later resolves it.
            val appLinks = Session(context.applicationContext, null, null, 14)
            // One callback instance serves both open-in-new-tab items. At run time the cast checks
            // only that the object is a two-argument function, not its parameter types, which is
            // why the class suppresses UNCHECKED_CAST.
            val openInNewTab = ContextMenuSnackbarCallback(tabsUseCases, snackbarHelper, snackbarParentView)
                as (TabSessionState, Request) -> Unit
            // In the last item, the action resolves the hit's URL through appLinks and starts an
            // activity only when the resolved content is non-null; otherwise the tap does nothing.
            return listOf(
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_open_link_in_new_tab),
                    FilteredPredicate(AcceptAllBiPredicate()) as (TabSessionState, Request) -> Boolean,
                    openInNewTab,
                ),
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_open_image_in_new_tab),
                    DispatchingLambda2(BinaryDispatcher(0), 0) as (TabSessionState, Request) -> Boolean,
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
                    DialogLambda(context, 0) as (TabSessionState, Request) -> Unit,
                ),
                ContextMenuCandidate(
                    context.getString(`R$string`.mozac_feature_contextmenu_open_link_in_external_app),
                    HtmlRequestFilter(DualModeBiFunction(appLinks, { _: TabSessionState, _: Request -> true }))
                        as (TabSessionState, Request) -> Boolean,
                    { _, request -> appLinks.redirects.value.resolve(RequestUtils.getUrl(request)).content?.let { context.startActivity(it) } },
                ),
            )
        }
    }
}
