package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingFirstFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingSecondFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentsTest {

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().c_3.f().get(0);
    }

    private static boolean click(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firstStartShowsTheOnboardingAndTheNextStartGoesHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownFragment(activity) instanceof OnboardingFirstFragment);
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("Welcome"));

        assertTrue(click(activity.getWindow().getDecorView(), "Agree and continue"));
        assertTrue(shownFragment(activity) instanceof OnboardingSecondFragment);
        assertTrue(click(activity.getWindow().getDecorView(), "Skip"));
        assertTrue(shownFragment(activity) instanceof UrlInputFragment);
        assertFalse(ContextKt.getSettings(activity).isFirstRun());

        // The next start: the application creates its components again, the settings stay.
        activity.getApplication().onCreate();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownFragment(next) instanceof UrlInputFragment);
        assertEquals(0, ContextKt.getComponents(next).getAppStore().getState().getBackStack().size());
    }
}
