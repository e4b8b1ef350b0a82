/*
 * Reacts to any checked-state change in the search engine list by asking the preference's hosting
 * activity to rebuild its options menu; the new checked value is not used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.search.MultiselectSearchEngineListPreference;

public final class SearchEngineCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiselectSearchEngineListPreference preference;

    public SearchEngineCheckListener(final MultiselectSearchEngineListPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        compoundButton.getClass();
        final Context context = this.preference.getContext();
        context.getClass();
        // The context may not resolve to an activity, in which case nothing is invalidated.
        final Activity tryAsActivity = ContextKt.tryAsActivity(context);
        if (tryAsActivity != null) {
            tryAsActivity.invalidateOptionsMenu();
        }
    }
}
