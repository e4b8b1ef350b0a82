package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSession.PromptDelegate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.GeckoEngineSession;

/** The page's prompts and the context menu, driven from the app's start through the engine. */
@RunWith(RobolectricTestRunner.class)
public class PromptHandlersTest {
    private MainActivity activity;
    private Components components;
    private GeckoSession session;

    @Before
    public void openAPage() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        components = ContextKt.getComponents(activity);
        EditText input = BrowserTest.findEditText(activity.findViewById(R$id.urlInputLayout));
        input.setText("https://example.com");
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        session = ((GeckoEngineSession) components.getStore().getState().getSelectedTab()
                .getEngineState().getEngineSession()).getGeckoSession();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog shownDialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aChoicePromptShowsItsTitleAboveItsItems() {
        PromptDelegate.ChoicePrompt.Choice[] choices = {new PromptDelegate.ChoicePrompt.Choice("1", "One") {}};
        session.getPromptDelegate().onChoicePrompt(session,
                new PromptDelegate.ChoicePrompt("Pick a size", null, PromptDelegate.ChoicePrompt.Type.SINGLE, choices) {});
        View dialog = shownDialog().getWindow().getDecorView();
        assertEquals("Pick a size", ((TextView) findText(dialog, "Pick a size")).getText().toString());
        findText(dialog, "One").performClick();
    }

    @Test
    public void theNewTabSnackbarsSwitchShowsTheNewTab() {
        session.getContentDelegate().onContextMenu(session, 0, 0, new GeckoSession.ContentDelegate.ContextElement(
                "https://example.com", "https://example.com/next", null, null, GeckoSession.ContentDelegate.ContextElement.TYPE_NONE, null) {});
        findText(shownDialog().getWindow().getDecorView(), "Open link in new tab").performClick();
        idle();
        findText(activity.getWindow().getDecorView(), "Switch").performClick();
        idle();
        TextView url = activity.findViewById(mozilla.components.browser.toolbar.R$id.mozac_browser_toolbar_url_view);
        assertEquals("https://example.com/next", url.getText().toString());
    }
}
