/*
 * Builds the add page in code: a title, a one-line domain field and a save button, stacked
 * vertically. Tapping save runs saveDomain. saveDomain normalizes the typed text and checks it
 * against the list from CustomDomains. It either marks the field with an error, or appends the
 * domain, saves the list and dispatches NavigateUp to leave the page.
 */
package org.mozilla.focus.autocomplete

import android.os.Bundle
import android.util.Patterns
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

/** The page that adds an autocomplete domain; an empty, invalid or known domain is refused. */
class AutocompleteAddFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(`R$string`.preference_autocomplete_title_add)
        layout.addView(title)
        val domainInput = EditText(context)
        domainInput.setHint(`R$string`.preference_autocomplete_add_hint)
        domainInput.isSingleLine = true
        layout.addView(domainInput)
        val save = Button(context)
        save.setText(`R$string`.action_save)
        save.setOnClickListener { saveDomain(domainInput) }
        layout.addView(save)
        return layout
    }

    private fun saveDomain(domainInput: EditText) {
        val context = requireContext()
        // Trimming and lowercasing first means "  Example.COM " is checked and stored as
        // "example.com", so the duplicate test below ignores case and edge spaces. A space left
        // inside the text fails the first branch.
        val domain = domainInput.text.toString().trim().lowercase()
        val domains = CustomDomains.load(context)
        when {
            domain.isEmpty() || domain.contains(' ') || !Patterns.WEB_URL.matcher(domain).matches() ->
                domainInput.error = context.getString(`R$string`.preference_autocomplete_add_error)
            domain in domains ->
                domainInput.error = context.getString(`R$string`.preference_autocomplete_duplicate_url_error)
            else -> {
                // The new domain goes to the end, after the existing ones in their order. The page
                // is left only after a successful save.
                CustomDomains.save(context, domains + domain)
                context.components.appStore.dispatch(AppAction.NavigateUp)
            }
        }
    }
}
