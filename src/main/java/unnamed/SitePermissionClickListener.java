/*
 * Handles a preference click by dispatching AppAction.OpenSitePermissionOptionsScreen for the
 * captured permission. The action goes to the app store reached through the fragment's components.
 */
package unnamed;

import androidx.preference.Preference;

import org.mozilla.focus.settings.permissions.SitePermissionsFragment;
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermission;
import org.mozilla.focus.state.AppAction;

public final class SitePermissionClickListener implements Preference.OnPreferenceClickListener {
  public final SitePermissionsFragment fragment;
  public final SitePermission permission;

  public SitePermissionClickListener(SitePermissionsFragment fragment, SitePermission permission) {
    super();
    this.fragment = fragment;
    this.permission = permission;
  }

  @Override
  public final void onPreferenceClick(Preference preference) {
    // The store is looked up again on each click rather than kept in a field.
    FragmentExtensionsKt.getRequireComponents(this.fragment)
            .getAppStore()
            .dispatch(new AppAction.OpenSitePermissionOptionsScreen(this.permission));
  }
}
