package mozilla.components.feature.findinpage

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import unnamed.ComposeFlow
import unnamed.ContentAction

/**
 * The find bar ([view]) of tab [tabId]: sends the text typed in it to the tab's engine session,
 * moves to the next or previous match and shows the current match and the count that the engine
 * reports. Hidden until [show]; closing it clears the matches.
 */
class FindInPageFeature(private val store: ComposeFlow, private val view: View, private val tabId: String) {
    private val query = view.requireViewById<EditText>(`R$id`.find_in_page_query_text)
    private val resultText = view.requireViewById<TextView>(`R$id`.find_in_page_result_text)
    private var stopObserving: (() -> Unit)? = null
    private var textWatcher: TextWatcher? = null

    fun start() {
        query.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable) {
                    if (view.visibility != View.VISIBLE) return
                    if (s.isEmpty()) {
                        clear()
                    } else {
                        engineSession()?.findAll(s.toString())
                    }
                }
            }.also { textWatcher = it },
        )
        view.requireViewById<View>(`R$id`.find_in_page_next_btn).setOnClickListener { engineSession()?.findNext(true) }
        view.requireViewById<View>(`R$id`.find_in_page_prev_btn).setOnClickListener { engineSession()?.findNext(false) }
        view.requireViewById<View>(`R$id`.find_in_page_close_btn).setOnClickListener { hide() }
        stopObserving = store.observe { state ->
            val result = state.tabs.firstOrNull { it.id == tabId }?.content?.findResults?.lastOrNull()
            resultText.text = when {
                result == null -> ""
                result.numberOfMatches > 0 -> view.context.getString(
                    `R$string`.mozac_feature_findindpage_result,
                    result.activeMatchOrdinal + 1,
                    result.numberOfMatches,
                )
                else -> "0/0"
            }
        }
    }

    fun stop() {
        textWatcher?.let { query.removeTextChangedListener(it) }
        textWatcher = null
        stopObserving?.invoke()
        stopObserving = null
    }

    /** Shows the bar with an empty query. */
    fun show() {
        view.visibility = View.VISIBLE
        query.setText("")
        query.requestFocus()
    }

    /** Hides the bar and clears the matches. */
    fun hide() {
        view.visibility = View.GONE
        query.setText("")
        clear()
    }

    private fun clear() {
        engineSession()?.clearFindMatches()
        store.dispatch(ContentAction.ClearFindResults(tabId))
    }

    private fun engineSession() =
        store.state.tabs.firstOrNull { it.id == tabId }?.engineState?.engineSession
}
