package org.mozilla.focus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndMainActivityShowsItsLayout() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof FocusApplication);
        assertNotNull(((FocusApplication) activity.getApplication()).getComponents());
        assertNotNull(activity.findViewById(R$id.container));
    }
}
