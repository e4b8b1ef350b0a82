package mozilla.components.feature.contextmenu

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import unnamed.ComposeFlow
import unnamed.ContentAction
import unnamed.Request
import unnamed.TabSessionState

/**
 * Shows the context menu of a long press on the page of tab [tabId]: the [candidates] that allow
 * the hit, titled with its URL; a tapped item runs its action. The hit is consumed once the menu
 * closes, or at once where no item allows it.
 */
class ContextMenuFeature(
    private val fragment: Fragment,
    private val store: ComposeFlow,
    private val tabId: String,
    private val candidates: List<ContextMenuCandidate>,
) {
    private var shown: Request? = null
    private var stopObserving: (() -> Unit)? = null

    fun start() {
        stopObserving = store.observe { state ->
            val tab = state.tabs.firstOrNull { it.id == tabId }
            val hitResult = tab?.content?.hitResult
            if (tab != null && hitResult != null && hitResult !== shown) {
                shown = hitResult
                val items = candidates.filter { it.showFor(tab, hitResult) }
                if (items.isEmpty()) {
                    consume()
                } else {
                    show(items, tab, hitResult)
                }
            }
        }
    }

    fun stop() {
        stopObserving?.invoke()
        stopObserving = null
    }

    private fun show(items: List<ContextMenuCandidate>, tab: TabSessionState, hitResult: Request) {
        val context = fragment.requireContext()
        val dialog = AlertDialog(context)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEach { candidate ->
            list.addView(
                TextView(context).apply {
                    text = candidate.label
                    setOnClickListener {
                        dialog.dismiss()
                        candidate.action(tab, hitResult)
                    }
                },
            )
        }
        dialog.setTitle(hitResult.url)
        dialog.setView(list)
        dialog.setOnDismissListener { consume() }
        dialog.show()
    }

    private fun consume() {
        store.dispatch(ContentAction.ConsumeHitResultAction(tabId))
        shown = null
    }
}
