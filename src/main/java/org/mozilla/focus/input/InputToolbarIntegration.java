package org.mozilla.focus.input;

import android.content.Context;
import android.preference.PreferenceManager;
import org.mozilla.focus.R$string;

/** The URL input's toolbar, which shows the start-browsing tip until it is dismissed. */
public class InputToolbarIntegration {
    private final Context context;

    public InputToolbarIntegration(Context context) {
        this.context = context;
    }

    public static void _access$onDismissStartBrowsingCfr(InputToolbarIntegration integration) {
        integration.onDismissStartBrowsingCfr();
    }

    /** Stores that the start-browsing tip is not to be shown again. */
    private void onDismissStartBrowsingCfr() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R$string.pref_cfr_visibility_for_start_browsing), false).apply();
    }
}
