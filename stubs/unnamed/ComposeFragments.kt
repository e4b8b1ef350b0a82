// Stand-in for AndroidX fragment-compose (androidx.fragment.compose): a fragment's view that shows Compose content.
package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

object ComposeFragments {
    fun composeView(fragment: Fragment, content: (Any?, Any?) -> Any?): ComposeView =
        ComposeView(fragment.requireContext()).apply { setContent(content) }
}
