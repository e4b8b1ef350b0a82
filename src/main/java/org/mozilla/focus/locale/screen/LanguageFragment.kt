/*
 * Lists the languages the app can switch to and applies the one the user picks. onCreateView
 * builds the list once from languages: the system default first, then one entry per tag in TAGS,
 * each named in its own language. A pick runs select, which stores the tag in the settings, then
 * uses applyLocale to point the default locale and both the application's and this context's
 * resources at it, then recreates the activity so its views are built again with the new texts.
 */
package org.mozilla.focus.locale.screen

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import java.util.Locale
import org.mozilla.focus.`R$string`
import org.mozilla.focus.ext.settings
import unnamed.LanguageSelection
import unnamed.Modifier2
import unnamed.SettingsScreenLambda

/**
 * The locale settings page: the system's language and the app's languages; picking one stores
 * it, applies it and shows the screen again in it.
 */
class LanguageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(`R$string`.preference_language)
        layout.addView(title)
        val languages = languages(context)
        val list = ComposeView(context)
        // Each language becomes one settings row whose selection runs select with that language;
        // the list is fixed when the view is created, so recomposition does not change it.
        list.setContent { composer: Any?, _: Any? ->
            for (language in languages) {
                SettingsScreenLambda(0, language.displayName, LanguageSelection(::select, language), Modifier2.Companion.INSTANCE, 1)
                    .invoke(composer, 0)
            }
        }
        layout.addView(list)
        return layout
    }

    /**
     * The tag is stored and applied before recreate, so the rebuilt activity reads the new locale;
     * when the fragment has no activity, recreate is skipped.
     */
    private fun select(language: Language) {
        val context = requireContext()
        context.settings.localeTag = language.tag
        applyLocale(context, language.tag)
        activity?.recreate()
    }

    companion object {
        /** The tags of the languages that the app's texts are translated to. */
        private val TAGS = listOf("en", "de")

        fun languages(context: Context): List<Language> {
            val languages = mutableListOf(Language(context.getString(`R$string`.preference_language_systemdefault), ""))
            TAGS.forEach { tag ->
                val locale = Locale.forLanguageTag(tag)
                // Passing the locale itself names each language in its own language: for example,
                // "de" gives "Deutsch" whatever the current locale is.
                languages.add(Language(locale.getDisplayName(locale), tag))
            }
            return languages
        }

        /** Makes [tag]'s language (the system's language when empty) the one of the app's resources. */
        fun applyLocale(context: Context, tag: String) {
            // An empty tag means the system's language, read from the system resources' first
            // locale rather than from the app's resources, which an earlier call may have changed.
            val locale = if (tag.isEmpty()) Resources.getSystem().configuration.locales[0] else Locale.forLanguageTag(tag)
            Locale.setDefault(locale)
            for (resources in listOf(context.applicationContext.resources, context.resources)) {
                val configuration = Configuration(resources.configuration)
                configuration.setLocale(locale)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }
}
