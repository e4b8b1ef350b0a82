package org.mozilla.focus.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import org.mozilla.focus.`R$string`
import org.mozilla.focus.ext.components
import org.mozilla.focus.ext.settings
import org.mozilla.focus.state.AppAction
import org.mozilla.focus.state.Screen
import unnamed.CustomSearchEngineStorage
import unnamed.RegionState
import unnamed.SearchEngine

/**
 * The search engine page: the bundled engines that the user did not remove, the default one
 * checked; below them the engines to pick for removal, and the action that removes them.
 */
class SearchEngineSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        layout.orientation = LinearLayout.VERTICAL
        showEngines(layout)
        return layout
    }

    private fun showEngines(layout: LinearLayout) {
        val context = layout.context
        layout.removeAllViews()
        val engines = installedEngines(context)
        val defaultEngine = defaultEngine(context, engines)

        val title = TextView(context)
        title.setText(`R$string`.preference_choose_search_engine)
        layout.addView(title)
        val choices = RadioGroup(context)
        for (engine in engines) {
            val choice = RadioButton(context)
            choice.text = engine.name
            choice.isChecked = engine == defaultEngine
            choice.setOnClickListener { context.settings.defaultSearchEngineName = engine.name }
            choices.addView(choice)
        }
        layout.addView(choices)

        val removal = MultiselectSearchEngineListPreference(context, engines)
        layout.addView(removal.onCreateView(layout))
        val remove = Button(context)
        remove.setText(`R$string`.preference_search_remove)
        remove.setOnClickListener {
            CustomSearchEngineStorage(context).remove(removal.checkedEngineIds)
            context.settings.removedSearchEngines = context.settings.removedSearchEngines + removal.checkedEngineIds
            showEngines(layout)
        }
        layout.addView(remove)

        val add = Preference(context)
        add.setTitle(`R$string`.preference_search_add3)
        add.setOnPreferenceClickListener {
            context.components.appStore.dispatch(AppAction.OpenSettings(Screen.Settings.Page.SearchAdd))
        }
        layout.addView(add.onCreateView(layout))
    }

    companion object {
        /** The selector's engines, or with none the bundled ones, less the ones that the user removed, then the user's own. */
        fun installedEngines(context: Context): List<SearchEngine> {
            val removed = context.settings.removedSearchEngines
            return searchEngines(context).filterNot { it.id in removed } + CustomSearchEngineStorage(context).load()
        }

        /** The engines that the selector gives for the user's region and locale; without a default engine, the bundled ones. */
        private fun searchEngines(context: Context): List<SearchEngine> {
            val repository = context.components.searchEngineRepository
            return try {
                repository.getSearchConfiguration(RegionState.DEFAULT, context.resources.configuration.locales[0]).engines
            } catch (e: NoSuchElementException) {
                repository.bundledProvider.loadEngines()
            }
        }

        /** The engine named in the settings, or the first one. */
        fun defaultEngine(context: Context, engines: List<SearchEngine>): SearchEngine? =
            engines.firstOrNull { it.name == context.settings.defaultSearchEngineName } ?: engines.firstOrNull()
    }
}
