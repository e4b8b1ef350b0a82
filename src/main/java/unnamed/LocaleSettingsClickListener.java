/*
 * On each click, looks up the app store through the fragment's required components and dispatches
 * an OpenSettings action for the locale page; the clicked preference itself is not used.
 */
package unnamed;

import androidx.preference.Preference;

import org.mozilla.focus.settings.GeneralSettingsFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.Screen;

public final class LocaleSettingsClickListener implements Preference.OnPreferenceClickListener {
   public final GeneralSettingsFragment fragment;

   public LocaleSettingsClickListener(GeneralSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPreferenceClick(Preference it) {
      FragmentExtensionsKt.getRequireComponents(this.fragment).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.Locale));
   }
}
