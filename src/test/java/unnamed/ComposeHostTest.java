/*
 * Robolectric tests that host composable content in a ComposeView inside a set-up activity,
 * flatten the resulting view tree and compare the texts it shows; the second test also finds the
 * view described as Close and clicks it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {

    /**
     * setContentView attaches the view before setContent, and the texts are read as soon as host
     * returns.
     */
    private static ComposeView host(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        return view;
    }

    /**
     * Pre-order walk: each view comes before its children, so texts yields strings in tree order,
     * which the list comparisons rely on.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void labelInThemeShowsItsText() {
        ComposeView view = host(new ThemeLambda(false, new ComposableLambdaImpl(1, true, new LabelComposable(true, "Settings")), 0));
        assertEquals(List.of("Settings"), texts(view));
    }

    @Test
    public void clickOnToolTipDismissCallsItsHandler() {
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] dismissed = {0};
        ComposeView view = host(new ToolTipComposable((Function0) () -> {
            dismissed[0]++;
            return Unit.INSTANCE;
        }, (byte) 0));
        assertEquals(List.of("Privacy and security", "Choose here what the app blocks while you browse."), texts(view));
        List<View> views = new ArrayList<>();
        collect(view, views);
        // String.valueOf turns a missing description into "null", so only a view described as
        // Close matches; get() throws and fails the test if none does.
        View button = views.stream().filter(v -> "Close".equals(String.valueOf(v.getContentDescription()))).findFirst().get();
        // performClick returns true only when the view has a click listener.
        assertTrue(button.performClick());
        assertEquals(1, dismissed[0]);
    }
}
