/*
 * Builds the first onboarding screen in code: a vertical column with a title, a subtitle and an
 * agree button. A click on the button gets an AppStore from a ComponentFactory2 made for this
 * fragment and dispatches ShowOnboardingSecondScreen to it. createLazyValue returns the store from
 * the fragment's required components.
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
import org.mozilla.focus.R$string;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.AppStore;
import unnamed.ComponentFactory2;
import unnamed.FragmentExtensionsKt;

/** The first onboarding screen, shown on a first start: agreeing goes on to the second screen. */
public class OnboardingFirstFragment extends Fragment {
    /**
     * A fresh view is built in code on each call, with no layout resource; the children are added
     * in display order, top to bottom.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R$string.onboarding_first_screen_title);
        layout.addView(title);
        TextView subtitle = new TextView(inflater.getContext());
        subtitle.setText(R$string.onboarding_first_screen_subtitle);
        layout.addView(subtitle);
        Button agree = new Button(inflater.getContext());
        agree.setText(R$string.onboarding_first_screen_button_agree_and_continue_2);
        // The store is fetched on every click rather than once when the view is built; the invoke
        // result is cast, so anything other than an AppStore would throw here.
        agree.setOnClickListener(view -> ((AppStore) new ComponentFactory2(this, (byte) 3).invoke())
                .dispatch(AppAction.ShowOnboardingSecondScreen.INSTANCE));
        layout.addView(agree);
        return layout;
    }

    /** The app's store, which agreeing tells to show the second screen. */
    public static AppStore createLazyValue(OnboardingFirstFragment fragment) {
        return FragmentExtensionsKt.getRequireComponents(fragment).getAppStore();
    }
}
