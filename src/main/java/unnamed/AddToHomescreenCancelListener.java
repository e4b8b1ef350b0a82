/*
 * Click handler for the add-to-homescreen dialog's cancel button. It records the Glean
 * cancel-tapped event with no extras, then dismisses the dialog fragment.
 */
package unnamed;

import android.view.View;

import mozilla.telemetry.glean.private_.NoExtras;

import org.mozilla.focus.GleanMetrics.AddToHomeScreen;
import org.mozilla.focus.fragment.AddToHomescreenDialogFragment;

public final class AddToHomescreenCancelListener implements View.OnClickListener {
    public final AddToHomescreenDialogFragment fragment;

    public AddToHomescreenCancelListener(AddToHomescreenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddToHomeScreen.cancelButtonTapped().record(new NoExtras());
        // The event is recorded first, so it is logged before the fragment is dismissed.
        fragment.dismiss();
    }
}
