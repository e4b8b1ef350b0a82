/*
 * Builds the second and last onboarding screen in code: a vertical column with a title, one
 * subtitle and a skip button. A click on the button invokes a ResourceLookup made for this
 * fragment. onContinue ends the first run: it clears the first-run flag in the settings, then
 * tells the app store to finish the first run.
 */
package org.mozilla.focus.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import org.mozilla.focus.Components;
import org.mozilla.focus.R$string;
import org.mozilla.focus.state.AppAction;
import unnamed.FragmentExtensionsKt;
import unnamed.ResourceLookup;

/** The second onboarding screen: continuing from it ends the onboarding. */
public class OnboardingSecondFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R$string.onboarding_second_screen_title);
        layout.addView(title);
        TextView subtitle = new TextView(inflater.getContext());
        subtitle.setText(R$string.onboarding_second_screen_subtitle_one);
        layout.addView(subtitle);
        Button skip = new Button(inflater.getContext());
        skip.setText(R$string.onboarding_second_screen_skip_button_text);
        // The invoke result is ignored; this button is the only control the screen adds.
        skip.setOnClickListener(view -> new ResourceLookup(this, (byte) 4).invoke());
        layout.addView(skip);
        return layout;
    }

    /** Stores that the onboarding is finished, so later starts go to the home screen, and shows it now. */
    public static Unit onContinue(OnboardingSecondFragment fragment) {
        // The settings are written before the dispatch, so the first-run flag is already false by
        // the time the store handles FinishFirstRun.
        Components components = FragmentExtensionsKt.getRequireComponents(fragment);
        components.getSettings().setFirstRun(false);
        components.getAppStore().dispatch(AppAction.FinishFirstRun.INSTANCE);
        return Unit.INSTANCE;
    }
}
