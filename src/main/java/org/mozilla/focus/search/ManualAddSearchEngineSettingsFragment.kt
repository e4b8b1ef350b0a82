package org.mozilla.focus.search

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.mozilla.focus.`R$string`
import org.mozilla.focus.ext.components
import org.mozilla.focus.state.AppAction
import unnamed.SaveEngineAction
import unnamed.SearchEngine

/**
 * The page that adds the user's own search engine: its name and its search string, a web address
 * with `%s` where the search terms go. An empty name or search string, a search string that is no
 * web address with `%s` and a name that an engine already has are refused; a saved engine is
 * handed to the browser store, whose search middleware keeps it.
 */
class ManualAddSearchEngineSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(`R$string`.action_option_add_search_engine)
        layout.addView(title)
        val nameInput = EditText(context)
        nameInput.setHint(`R$string`.search_add_manually_name_hint)
        nameInput.isSingleLine = true
        layout.addView(nameInput)
        val searchStringInput = EditText(context)
        searchStringInput.setHint(`R$string`.search_add_manually_string)
        searchStringInput.isSingleLine = true
        layout.addView(searchStringInput)
        val save = Button(context)
        save.setText(`R$string`.search_add_manually_save)
        save.setOnClickListener { saveEngine(nameInput, searchStringInput) }
        layout.addView(save)
        return layout
    }

    private fun saveEngine(nameInput: EditText, searchStringInput: EditText) {
        val context = requireContext()
        val name = nameInput.text.toString().trim()
        val searchString = searchStringInput.text.toString().trim()
        val scheme = Uri.parse(searchString).scheme
        when {
            name.isEmpty() -> nameInput.error = context.getString(`R$string`.search_add_error_empty_name)
            searchString.isEmpty() -> searchStringInput.error = context.getString(`R$string`.search_add_error_empty_search)
            !searchString.contains("%s") || (scheme != "http" && scheme != "https") ->
                searchStringInput.error = context.getString(`R$string`.search_add_error_format)
            SearchEngineSettingsFragment.installedEngines(context).any { it.name.equals(name, ignoreCase = true) } ->
                nameInput.error = context.getString(`R$string`.search_add_error_duplicate_name)
            else -> {
                val resultUrl = searchString.replace("%s", "{searchTerms}")
                context.components.store.dispatch(SaveEngineAction(SearchEngine(name, name, listOf(resultUrl))))
                context.components.appStore.dispatch(AppAction.NavigateUp)
            }
        }
    }
}
