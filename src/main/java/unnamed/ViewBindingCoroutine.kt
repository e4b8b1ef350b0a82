/*
 * A suspend function object: when invoked in any coroutine scope, it looks up the header TextView
 * inside view and sets the dialog's save-card title string on it. The completion continuation is
 * not kept.
 */
package unnamed

import android.view.View
import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mozilla.components.feature.prompts.`R$id`
import mozilla.components.feature.prompts.`R$string`

/** Heads the card save prompt's [view] with its title. */
class ViewBindingCoroutine(
    private val dialog: CreditCardSaveDialog,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireViewById throws when no such view exists, so view must be the prompt's inflated
        // layout.
        view.requireViewById<TextView>(`R$id`.save_credit_card_header).text =
            dialog.getString(`R$string`.mozac_feature_prompts_save_credit_card_prompt_title)
    }
}
