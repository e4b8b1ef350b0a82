/*
 * Puts composable content into a PreviewActivity. If a ComposeView already sits under the content
 * frame, only its content is replaced. Otherwise a new ComposeView is created, and the activity is
 * registered as the decor view's lifecycle, ViewModel-store and saved-state owner wherever none is
 * found. Then the new view is set as the content view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.PreviewActivity

internal object ComposePreviewHost {
    val wrapContentParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun PreviewActivity.setComposeContent(content: @Composable () -> Unit) {
        // getChildAt returns null for an empty content frame, and the type check below treats that
        // as having no ComposeView.
        val contentRoot =
            window.decorView
                .findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0)

        // The reuse path skips both the owner registration and setContentView.
        if (contentRoot is ComposeView) {
            contentRoot.setParentCompositionContext(null)
            contentRoot.setContent(content)
            return
        }

        val composeView =
            ComposeView(this).also { view ->
                view.setParentCompositionContext(null)
                view.setContent(content)
            }

        val decorView: View = window.decorView
        // Each tag is set only when the lookup finds no owner, so an owner already on the tree is
        // kept.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(LifecycleTreeIds.view_tree_lifecycle_owner, this)
        }
        if (ViewModelStoreOwnerLookup.find(decorView) == null) {
            decorView.setTag(
                ViewTreeIds.view_tree_view_model_store_owner,
                this,
            )
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(
                SavedStateTreeIds.view_tree_saved_state_registry_owner,
                this,
            )
        }

        this.setContentView(composeView, wrapContentParams)
    }
}
