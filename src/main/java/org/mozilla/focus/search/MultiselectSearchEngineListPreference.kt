/*
 * Shows one check box per engine under a title and reports which ones are checked. The check boxes
 * are kept in the same order as engines, so index i of checkBoxes belongs to engines[i];
 * checkedEngineIds pairs them by that index and returns the checked engines' ids as a set, so
 * duplicate ids are merged.
 */
package org.mozilla.focus.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.Preference
import org.mozilla.focus.`R$string`
import unnamed.SearchEngine
import unnamed.SearchEngineCheckListener

/** The search engines with a check box each, to pick the ones to remove; a change refreshes the menu. */
class MultiselectSearchEngineListPreference(context: Context, private val engines: List<SearchEngine>) : Preference(context) {
    private val checkBoxes = mutableListOf<CheckBox>()

    /** The ids of the checked engines. */
    val checkedEngineIds: Set<String>
        get() = engines.filterIndexed { index, _ -> checkBoxes[index].isChecked }.map { it.id }.toSet()

    override fun onCreateView(parent: ViewGroup): View {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(parent.context)
        title.setText(`R$string`.preference_search_remove_title)
        layout.addView(title)
        // The list is cleared first so that a rebuilt view does not keep an earlier view's boxes,
        // which would shift the indices.
        checkBoxes.clear()
        for (engine in engines) {
            val checkBox = CheckBox(parent.context)
            checkBox.text = engine.name
            checkBox.setOnCheckedChangeListener(SearchEngineCheckListener(this))
            checkBoxes.add(checkBox)
            layout.addView(checkBox)
        }
        return layout
    }
}
