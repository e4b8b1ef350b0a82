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
import unnamed.LocaleSettingsClickListener;

/**
 * The general settings page: the app's language, whose click opens the locale page, and the secret
 * settings once they are unlocked.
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
        language.setSummary(currentLanguageName());
        language.setOnPreferenceClickListener(new LocaleSettingsClickListener(this));
        layout.addView(language.onCreateView(layout));

        if (ContextKt.getComponents(requireContext()).getAppStore().getState().getSecretSettingsEnabled()) {
            Preference secretSettings = new Preference(inflater.getContext());
            secretSettings.setTitle(R$string.preference_secret_settings);
            layout.addView(secretSettings.onCreateView(layout));
        }
        return layout;
    }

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
