/*
 * End-to-end tests of the browser's menu, top sites, tabs popup, add-to-home-screen dialog, search
 * widget and downloads, each driving MainActivity through its real views. The @Before step clears
 * the first-run flag so every activity opens on the home URL input instead of onboarding. collect
 * flattens a view tree, texts reads its labels, click presses the nearest clickable view holding a
 * label, and enter types into the URL bar and submits. The action helpers idle the main looper, so
 * the stores read through ContextKt.getComponents have caught up before the assertions run.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import mozilla.telemetry.glean.internal.RecordedEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.GleanMetrics.AddToHomeScreen;
import org.mozilla.focus.GleanMetrics.Browser;
import org.mozilla.focus.GleanMetrics.Downloads;
import org.mozilla.focus.GleanMetrics.SearchWidget;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.searchwidget.SearchWidgetProvider;
import org.mozilla.focus.state.Screen;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebResponse;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ExperimentObserver;
import unnamed.GeckoEngineSession;
import unnamed.PromoteSearchWidgetDialogContent;
import unnamed.SearchWidgetPinner;
import unnamed.TabSessionState;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Before
    public void finishOnboarding() {
        // Set on the application's settings before any activity is built, so MainActivity opens on
        // home.
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A pre-order walk: each view is added before its children, so the list keeps the on-screen
     * tree order that later order checks rely on.
     */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * EditText is left out so text typed into the URL bar does not count as a label. The order
     * follows collect.
     */
    static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView && !(view instanceof EditText)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the nearest clickable view around the text. */
    private static void click(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            // Only an exact match of the whole text counts, and only the first match in tree order
            // is clicked.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                View target = view;
                // Climbs through parents until it reaches a clickable one, because the label view
                // itself may not be clickable.
                while (!target.isClickable()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        // The failure message lists every label found under root.
        throw new AssertionError(text + " not in " + texts(root));
    }

    static void enter(MainActivity activity, String text) {
        List<View> views = new ArrayList<>();
        // Searches only under the URL input layout and takes its first EditText. get() throws if
        // the layout holds none.
        collect(activity.findViewById(R$id.urlInputLayout), views);
        EditText input = (EditText) views.stream().filter(v -> v instanceof EditText).findFirst().get();
        input.setText(text);
        // Submits with IME_ACTION_GO, the same editor action the keyboard's Go key sends.
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    private static View screen(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void topSiteOfTheCurrentPageShowsOnHomeOpensAndIsRemoved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        // Opens the page, pins it as a top site from the menu, then goes back to home, where the
        // tile's label is its URL.
        enter(activity, "https://one.example");
        openMenu(activity);
        click(screen(activity), "Add to shortcuts");
        activity.onBackPressed();
        idle();
        assertTrue(texts(screen(activity)).contains("https://one.example"));

        click(screen(activity), "https://one.example");
        // Opening the tile adds a second tab rather than reusing the first one, and selects it.
        assertEquals(2, components.getStore().getState().getTabs().size());
        assertEquals("https://one.example", components.getStore().getState().getSelectedTab().getContent().getUrl());
        assertTrue(components.getAppStore().getState().getScreen() instanceof Screen.Browser);

        activity.onBackPressed();
        idle();
        // Back on home, Remove drops the tile both from the screen and from the app store's top
        // sites.
        click(screen(activity), "Remove");
        assertFalse(texts(screen(activity)).contains("https://one.example"));
        assertTrue(components.getAppStore().getState().getTopSites().isEmpty());
    }

    private static View tabsPopup(MainActivity activity) {
        // The tabs button is taken to be the third child of the toolbar that holds the URL view.
        // Clicking it must show a popup, whose content view is returned for searching.
        ViewGroup toolbar = (ViewGroup) activity.findViewById(mozilla.components.browser.toolbar.R$id.mozac_browser_toolbar_url_view).getParent();
        toolbar.getChildAt(2).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void tabsPopupListsBothTabsPicksOneAndClosesOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        enter(activity, "https://one.example");
        // Kept so the test can check that picking the first row selects this tab again.
        String first = components.getStore().getState().getSelectedTabId();
        activity.onBackPressed();
        idle();
        enter(activity, "https://two.example");

        View popup = tabsPopup(activity);
        // Rows follow tab order, and each row's only label is its URL.
        assertEquals(List.of("https://one.example", "https://two.example"), texts(popup));
        click(popup, "https://one.example");
        assertEquals(first, components.getStore().getState().getSelectedTabId());
        // Selecting a tab also switches the app screen to that tab's browser view.
        assertEquals(new Screen.Browser(first), components.getAppStore().getState().getScreen());

        popup = tabsPopup(activity);
        List<View> views = new ArrayList<>();
        collect(popup, views);
        // The close control has no text, so it is found by its content description. The first
        // match belongs to the first row, so one.example is the tab closed.
        views.stream().filter(v -> "Close tab".equals(String.valueOf(v.getContentDescription()))).findFirst().get().performClick();
        idle();
        List<TabSessionState> tabs = components.getStore().getState().getTabs();
        assertEquals(1, tabs.size());
        assertEquals("https://two.example", tabs.get(0).getContent().getUrl());
        // Closing the selected tab moves both the selection and the screen to the remaining tab.
        assertEquals(new Screen.Browser(tabs.get(0).getId()), components.getAppStore().getState().getScreen());
    }

    private static void openMenu(MainActivity activity) {
        List<View> views = new ArrayList<>();
        collect(screen(activity), views);
        // The menu button has no label, so it is found by its content description.
        views.stream().filter(v -> "Menu".equals(String.valueOf(v.getContentDescription()))).findFirst().get().performClick();
        idle();
    }

    @Test
    public void browserMenuListsThePagesItemsAndEachRunsItsAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        enter(activity, "https://one.example");
        // Settings is reachable only through the menu, so it is absent before the menu opens.
        assertFalse(texts(screen(activity)).contains("Settings"));
        openMenu(activity);
        assertTrue(texts(screen(activity)).containsAll(List.of("Add to shortcuts", "Share", "Settings")));

        // Picking an item closes the menu, which is why Share is gone afterwards and the menu is
        // reopened before each item. Once the page is pinned, the same entry reads Remove from
        // shortcuts.
        click(screen(activity), "Add to shortcuts");
        assertEquals("https://one.example", components.getAppStore().getState().getTopSites().get(0).getUrl());
        assertFalse(texts(screen(activity)).contains("Share"));
        openMenu(activity);
        click(screen(activity), "Remove from shortcuts");
        assertTrue(components.getAppStore().getState().getTopSites().isEmpty());

        openMenu(activity);
        click(screen(activity), "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://one.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        openMenu(activity);
        click(screen(activity), "Find in page");
        assertTrue(activity.findViewById(R$id.find_in_page).isShown());

        // testGetValue returns null until the counter is first recorded, and that null is counted
        // as 0. For example, null followed by one tap must read 1.
        Integer reported = Browser.INSTANCE.reportSiteIssueCounter().testGetValue(null);
        openMenu(activity);
        click(screen(activity), "Report site issue");
        assertEquals((reported == null ? 0 : reported) + 1, (int) Browser.INSTANCE.reportSiteIssueCounter().testGetValue(null));

        openMenu(activity);
        click(screen(activity), "Settings");
        assertEquals(new Screen.Settings(Screen.Settings.Page.General), components.getAppStore().getState().getScreen());
    }

    @Test
    public void addToHomeScreenShowsTheTitleAndPinsAShortcutThatOpensTheUrl() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        enter(activity, "https://one.example");
        openMenu(activity);
        click(screen(activity), "Add to Home screen");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText title = dialog.findViewById(R$id.edit_title);
        assertEquals("https://one.example", title.getText().toString());

        title.setText("One");
        // Counts events before the tap, taking null (no events yet) as 0, so the new event sits at
        // index added.
        int added = AddToHomeScreen.addButtonTapped().testGetValue("events") == null ? 0 : AddToHomeScreen.addButtonTapped().testGetValue("events").size();
        dialog.findViewById(R$id.addtohomescreen_dialog_add).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(added + 1, AddToHomeScreen.addButtonTapped().testGetValue("events").size());
        // The extra reports an edited title, because One replaced the prefilled URL.
        assertEquals("true", AddToHomeScreen.addButtonTapped().testGetValue("events").get(added).getExtra().get("has_edited_title"));
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("One", pinned.get(0).getShortLabel().toString());

        // Launching with the pinned shortcut's intent opens its URL in a newly selected tab. The
        // store still holds the tab entered earlier, which makes two tabs.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, pinned.get(0).getIntent()).setup().get();
        idle();
        Components components = ContextKt.getComponents(opened);
        assertEquals("https://one.example", components.getStore().getState().getSelectedTab().getContent().getUrl());
        assertEquals(2, components.getStore().getState().getTabs().size());
        assertTrue(components.getAppStore().getState().getScreen() instanceof Screen.Browser);
    }

    @Test
    public void cancelClosesTheAddToHomeScreenDialogAndRecordsTheCancel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        enter(activity, "https://one.example");
        openMenu(activity);
        click(screen(activity), "Add to Home screen");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Counted the same way as the add taps. Cancelling must record one event and pin no
        // shortcut.
        int cancelled = AddToHomeScreen.cancelButtonTapped().testGetValue("events") == null ? 0 : AddToHomeScreen.cancelButtonTapped().testGetValue("events").size();
        dialog.findViewById(R$id.addtohomescreen_dialog_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(cancelled + 1, AddToHomeScreen.cancelButtonTapped().testGetValue("events").size());
        assertTrue(activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
    }

    @Test
    public void searchWidgetsSearchOpensTheUrlInput() {
        // A page is opened first, yet the widget's search button must still lead to the home URL
        // input.
        enter(Robolectric.buildActivity(MainActivity.class).setup().get(), "https://one.example");
        android.content.Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Robolectric's widget shadow creates a widget id for the provider and inflates the medium
        // layout for it.
        int widgetId = widgets.createWidget(SearchWidgetProvider.class, mozilla.components.feature.search.R$layout.mozac_search_widget_medium);
        View widget = widgets.getViewFor(widgetId);
        assertEquals(List.of("Search the web"), texts(widget));

        widget.findViewById(mozilla.components.feature.search.R$id.mozac_button_search_widget_new_tab).performClick();
        // The widget's click starts an activity through the application context, and that intent
        // is fed to a new MainActivity.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, search).setup().get();
        assertEquals(Screen.Home.INSTANCE, ContextKt.getComponents(activity).getAppStore().getState().getScreen());
        assertTrue(activity.findViewById(R$id.urlInputLayout).isShown());
    }

    @Test
    public void promoteDialogShowsItsTitleAndItsAddButtonAsksToPinTheWidget() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pinning is declared supported so the Add widget path can request a pin from the shadow.
        shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(true);
        ComposeView dialog = new ComposeView(activity);
        activity.addContentView(dialog, new ViewGroup.LayoutParams(-1, -2));
        // The Compose content is hosted in a ComposeView added to the activity, so its texts can
        // be read and clicked through the view tree.
        dialog.setContent(new PromoteSearchWidgetDialogContent(new ExperimentObserver<>(true), new SearchWidgetPinner(activity, (byte) 3), 0));
        assertTrue(texts(dialog).contains("Add the search widget"));

        click(dialog, "Add widget");
        ComponentName widget = new ComponentName(activity, SearchWidgetProvider.class);
        assertEquals(1, AppWidgetManager.getInstance(activity).getAppWidgetIds(widget).length);
        // Both counts are checked as absolute values rather than as differences from a starting
        // count.
        assertEquals(1, SearchWidget.addToHomeScreenButton().testGetValue("widget").size());
    }

    @Test
    public void aFinishedDownloadShowsItsSnackbarWhoseOpenViewsTheFileAndAFailedOneIsRecorded() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        // Storage permission is granted up front so the save can write its file.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        enter(activity, "https://one.example");
        int completed = Downloads.downloadCompleted().testGetValue("events") == null ? 0 : Downloads.downloadCompleted().testGetValue("events").size();
        // Saving the selected tab as PDF goes through the download prompt, whose positive button
        // confirms the save.
        components.getSessionUseCases().saveToPdf(components.getStore().getState().getSelectedTabId());
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(completed + 1, Downloads.downloadCompleted().testGetValue("events").size());
        // The snackbar text is the file name built from the host, followed by finished.
        assertTrue(texts(screen(activity)).contains("one.example.pdf finished"));

        click(screen(activity), "Open");
        Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(activity.getPackageName() + ".fileprovider", view.getData().getAuthority());
        try (InputStream pdf = activity.getContentResolver().openInputStream(view.getData())) {
            // The first byte read through the file provider is %, as every PDF file begins with
            // %PDF.
            assertEquals('%', pdf.read());
        }
        // Opening the file dismisses the snackbar, and the latest open event reports success.
        assertFalse(texts(screen(activity)).contains("one.example.pdf finished"));
        List<RecordedEvent> opened = Downloads.openButtonTapped().testGetValue("events");
        assertEquals("true", opened.get(opened.size() - 1).getExtra().get("open_successful"));

        // Reaches the GeckoSession behind the selected tab so a response can be fed straight to
        // its content delegate as an external download.
        GeckoSession session = ((GeckoEngineSession) components.getStore()
                .getState().getSelectedTab().getEngineState().getEngineSession()).getGeckoSession();
        session.getContentDelegate().onExternalResponse(session, new WebResponse.Builder("https://one.example/a.zip")
                .addHeader("Content-Type", "application/zip").build());
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        // The first request in the shadow manager is marked failed, and the completion broadcast
        // carries id 0 to match it.
        shadowOf(shadowOf(manager).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        idle();
        List<RecordedEvent> failed = Downloads.downloadFailed().testGetValue("events");
        // The failure event records the download's file extension, zip here.
        assertEquals("zip", failed.get(failed.size() - 1).getExtra().get("file_extension"));
    }
}
