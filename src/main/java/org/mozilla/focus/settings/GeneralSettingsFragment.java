/*
 * Builds the general settings page by hand as a vertical LinearLayout of preference rows and
 * switch rows. The navigation rows dispatch an OpenSettings action with a target page to the app
 * store, which performs the screen change. The two switches take their starting state from
 * Settings and write each change straight back. The language row's summary comes from matching the
 * stored locale tag against the language list. The values are read once, when the view is created,
 * and are not refreshed while the page stays visible.
 */
package org.mozilla.focus.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import org.mozilla.focus.R$string;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.locale.screen.Language;
import org.mozilla.focus.locale.screen.LanguageFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.Screen;
import org.mozilla.focus.utils.Settings;
import org.mozilla.focus.widget.SwitchWithDescription;
import unnamed.LocaleSettingsClickListener;

/**
 * The general settings page: the app's language, whose click opens the locale page, the site
 * permissions page, the autocomplete domains page, the search engines
 * page, the licenses page, the search
 * suggestions and "open links in apps" switches, and the secret settings once they are unlocked.
 */
public class GeneralSettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R$string.preference_category_general);
        layout.addView(title);

        Preference language = new Preference(inflater.getContext());
        language.setTitle(R$string.preference_language);
        // The summary is computed only once, so after a language change the new name shows only
        // when the view is created again.
        language.setSummary(currentLanguageName());
        language.setOnPreferenceClickListener(new LocaleSettingsClickListener(this));
        layout.addView(language.onCreateView(layout));

        Preference sitePermissions = new Preference(inflater.getContext());
        sitePermissions.setTitle(R$string.preference_site_permissions);
        // Each navigation row only dispatches an OpenSettings action carrying its page; the
        // components are looked up at click time, not captured when the view is built.
        sitePermissions.setOnPreferenceClickListener(preference -> ContextKt.getComponents(requireContext())
                .getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.SitePermissions)));
        layout.addView(sitePermissions.onCreateView(layout));

        Preference autocompleteDomains = new Preference(inflater.getContext());
        autocompleteDomains.setTitle(R$string.preference_autocomplete_subitem_manage_sites);
        autocompleteDomains.setOnPreferenceClickListener(preference -> ContextKt.getComponents(requireContext())
                .getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.AutocompleteList)));
        layout.addView(autocompleteDomains.onCreateView(layout));

        Preference search = new Preference(inflater.getContext());
        search.setTitle(R$string.preference_category_search);
        search.setOnPreferenceClickListener(preference -> ContextKt.getComponents(requireContext())
                .getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.Search)));
        layout.addView(search.onCreateView(layout));

        Preference licenses = new Preference(inflater.getContext());
        licenses.setTitle(R$string.preference_libraries_we_use);
        licenses.setOnPreferenceClickListener(preference -> ContextKt.getComponents(requireContext())
                .getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.Licenses)));
        layout.addView(licenses.onCreateView(layout));

        // One Settings instance is shared by both switch listeners, and each of them writes every
        // change immediately.
        Settings settings = ContextKt.getSettings(requireContext());
        SwitchWithDescription searchSuggestions = new SwitchWithDescription(inflater.getContext());
        searchSuggestions.getBinding().title.setText(R$string.preference_show_search_suggestions);
        searchSuggestions.getBinding().description.setText(R$string.preference_show_search_suggestions_summary);
        // The checked state is set before the listener is attached, so setting the starting value
        // does not write it back.
        searchSuggestions.getBinding().switchWidget.setChecked(settings.getShouldShowSearchSuggestions());
        searchSuggestions.getBinding().switchWidget.setOnCheckedChangeListener(
                (button, checked) -> settings.setShouldShowSearchSuggestions(checked));
        layout.addView(searchSuggestions);

        SwitchWithDescription openLinks = new SwitchWithDescription(inflater.getContext());
        openLinks.getBinding().title.setText(R$string.preferences_open_links_in_apps);
        openLinks.getBinding().switchWidget.setChecked(settings.getOpenLinksInExternalApp());
        // Both rows' switches have the id switch_widget: only the first one's state is saved and
        // restored, so a recreate gives neither the other's value.
        openLinks.getBinding().switchWidget.setSaveFromParentEnabled(false);
        // This listener is attached after setChecked for the same reason as above: the starting
        // value is not written back.
        openLinks.getBinding().switchWidget.setOnCheckedChangeListener(
                (button, checked) -> settings.setOpenLinksInExternalApp(checked));
        layout.addView(openLinks);

        // The secret settings row appears only if the app store state has it enabled when the view
        // is created; unlocking it later shows the row only after the view is created again.
        if (ContextKt.getComponents(requireContext()).getAppStore().getState().getSecretSettingsEnabled()) {
            Preference secretSettings = new Preference(inflater.getContext());
            secretSettings.setTitle(R$string.preference_secret_settings);
            layout.addView(secretSettings.onCreateView(layout));
        }
        return layout;
    }

    /**
     * Returns the display name of the language whose tag equals the stored tag, or the raw tag
     * when none matches. For example, a stored "fr" with a matching entry shows that entry's name,
     * and with no match shows "fr". A null tag matches nothing and is returned as null.
     */
    private String currentLanguageName() {
        String tag = ContextKt.getSettings(requireContext()).getLocaleTag();
        for (Language language : LanguageFragment.Companion.languages(requireContext())) {
            if (language.getTag().equals(tag)) {
                return language.getDisplayName();
            }
        }
        return tag;
    }
}
