/*
 * Robolectric tests that drive the features a page reaches through the engine: prompts, the
 * long-press menu, find in page, downloads, sharing, login and card saving, and how the toolbar
 * shows URLs. Before each test, `openAPage` starts `MainActivity`, submits a URL and keeps the
 * `GeckoSession` of the selected tab. Each test then calls the session's prompt or content
 * delegate the way the engine would, and `shownDialog` picks up the dialog the app posts. The test
 * clicks in that dialog, and `answer` reads back what the engine's `GeckoResult` completed with.
 * The app posts its UI and store work to the main looper, so each step idles that looper before it
 * checks anything.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.Manifest;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mozilla.components.feature.prompts.R$id;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.Autocomplete;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSession.PromptDelegate;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse;
import org.mozilla.geckoview.WebResponse;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.GeckoEngineSession;

/** The browser features that answer the page, each driven from the app's start through the engine. */
@RunWith(RobolectricTestRunner.class)
public class BrowserFeaturesTest {
    /**
     * Built fresh by `openAPage` before every test, so no state carries over from one test to the
     * next.
     */
    private MainActivity activity;
    private Components components;
    private GeckoSession session;

    @Before
    public void openAPage() {
        // Set before the activity is built, so the start skips onboarding, as in `BrowserTest`.
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        components = ContextKt.getComponents(activity);
        // `findEditText` walks the input layout depth first and returns its first `EditText`.
        EditText input = BrowserTest.findEditText(activity.findViewById(org.mozilla.focus.R$id.urlInputLayout));
        input.setText("https://example.com");
        // Acts like pressing Go on the keyboard, which submits the text as a URL.
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The tab is added through posted work, so without this idle the selected tab read next
        // would not exist yet.
        idle();
        // The cast expects the selected tab's engine session to be a `GeckoEngineSession`; its
        // `GeckoSession` is where the app installed its delegates.
        session = ((GeckoEngineSession) components.getStore().getState().getSelectedTab()
                .getEngineState().getEngineSession()).getGeckoSession();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now. Dialogs, store updates and result
        // callbacks only take effect after this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value that the engine reads from a prompt's result once it completes, or null. */
    private static PromptResponse answer(GeckoResult<PromptResponse> result) {
        // A one-element array lets the lambda store the response, because a lambda cannot assign a
        // captured local variable.
        PromptResponse[] value = new PromptResponse[1];
        result.accept(response -> value[0] = response);
        // The `accept` callback may be dispatched through the main looper, so it is idled before
        // the value is read; a result that never completed leaves null.
        idle();
        return value[0];
    }

    private static AlertDialog shownDialog() {
        // Idles first so that any dialog the feature posted gets shown. `getLatestDialog` keeps
        // returning the last dialog shown, so it returns the previous dialog when nothing new
        // appears, and the tests rely on that with `assertSame`.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pagePromptsShowTheirDialogsAndTheAnswersReachTheEngineOnce() {
        PromptDelegate delegate = session.getPromptDelegate();
        List<Object> answers = new ArrayList<>();

        GeckoResult<PromptResponse> alert = delegate.onAlertPrompt(session, new PromptDelegate.AlertPrompt("Alert", "Hello") {});
        AlertDialog dialog = shownDialog();
        assertEquals("Hello", ((TextView) dialog.findViewById(R$id.message)).getText().toString());
        // On the page's first prompt the "no more dialogs" box stays hidden; the button prompt
        // later shows it.
        assertEquals(View.GONE, dialog.findViewById(R$id.mozac_feature_prompts_no_more_dialogs_check_box).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(answer(alert));

        GeckoResult<PromptResponse> text = delegate.onTextPrompt(session, new PromptDelegate.TextPrompt("Name", "Your name", "A") {
            @Override
            public PromptResponse confirm(String value) {
                answers.add(value);
                return super.confirm(value);
            }
        });
        dialog = shownDialog();
        ((EditText) dialog.findViewById(R$id.input_value)).setText("Ann");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(answer(text));

        // The choices have ids "1" and "2" and labels "One" and "Two"; clicking the label "Two"
        // must confirm the id "2", not the label.
        PromptDelegate.ChoicePrompt.Choice[] choices = {
            new PromptDelegate.ChoicePrompt.Choice("1", "One") {}, new PromptDelegate.ChoicePrompt.Choice("2", "Two") {}};
        GeckoResult<PromptResponse> choice = delegate.onChoicePrompt(session, new PromptDelegate.ChoicePrompt("Pick a size", null, PromptDelegate.ChoicePrompt.Type.SINGLE, choices) {
            @Override
            public PromptResponse confirm(String id) {
                answers.add(id);
                return super.confirm(id);
            }
        });
        // The choice rows have no id to look them up by, so `findText` searches the dialog's whole
        // view tree for the shown text.
        View choiceDialog = shownDialog().getWindow().getDecorView();
        assertNotNull(findText(choiceDialog, "Pick a size"));
        findText(choiceDialog, "Two").performClick();
        assertNotNull(answer(choice));

        GeckoResult<PromptResponse> date = delegate.onDateTimePrompt(session, new PromptDelegate.DateTimePrompt("Day", PromptDelegate.DateTimePrompt.Type.DATE, "2026-12-16") {
            @Override
            public PromptResponse confirm(String value) {
                answers.add(value);
                return super.confirm(value);
            }
        });
        DatePickerDialog datePicker = (DatePickerDialog) shownDialog();
        datePicker.updateDate(2027, 0, 2);
        datePicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(answer(date));

        GeckoResult<PromptResponse> popup = delegate.onPopupPrompt(session, new PromptDelegate.PopupPrompt("https://ads.example") {
            @Override
            public PromptResponse confirm(AllowOrDeny response) {
                answers.add(response);
                return super.confirm(response);
            }
        });
        // The positive button on a popup prompt answers `ALLOW`.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(answer(popup));

        GeckoResult<PromptResponse> leave = delegate.onBeforeUnloadPrompt(session, new PromptDelegate.BeforeUnloadPrompt() {
            @Override
            public PromptResponse confirm(AllowOrDeny response) {
                answers.add(response);
                return super.confirm(response);
            }
        });
        // The negative button on the leave-page prompt answers `DENY`.
        shownDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNotNull(answer(leave));

        GeckoResult<PromptResponse> confirm = delegate.onButtonPrompt(session, new PromptDelegate.ButtonPrompt("Leave", "Sure?") {
            @Override
            public PromptResponse confirm(int selection) {
                answers.add(selection);
                return super.confirm(selection);
            }
        });
        dialog = shownDialog();
        ((CheckBox) dialog.findViewById(R$id.mozac_feature_prompts_no_more_dialogs_check_box)).setChecked(true);
        // This positive button is clicked twice, yet `answers` gets only one `POSITIVE` entry, so
        // the engine hears the answer just once.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(answer(confirm));
        assertEquals(Arrays.asList("Ann", "2", "2027-01-02", AllowOrDeny.ALLOW, AllowOrDeny.DENY, PromptDelegate.ButtonPrompt.Type.POSITIVE), answers);

        // "No more dialogs": the page's next alert is dismissed unseen.
        GeckoResult<PromptResponse> next = delegate.onAlertPrompt(session, new PromptDelegate.AlertPrompt("Alert", "Again") {});
        // No new dialog appeared, so the latest dialog is still the button prompt's.
        assertSame(dialog, shownDialog());
        // The alert still gets a response, so the page is not left waiting, and no prompt request
        // remains in the tab's state.
        assertNotNull(answer(next));
        assertTrue(components.getStore().getState().getSelectedTab().getContent().getPromptRequests().isEmpty());
    }

    private AlertDialog longPress(String linkUri, int type, String srcUri) {
        session.getContentDelegate().onContextMenu(session, 0, 0,
                new GeckoSession.ContentDelegate.ContextElement("https://example.com", linkUri, null, null, type, srcUri) {});
        return shownDialog();
    }

    @Test
    public void aLongPressOffersTheItemsThatFitWhatItHitAndRunsThem() {
        // An image without a link gets the image items and none of the link items.
        AlertDialog menu = longPress(null, GeckoSession.ContentDelegate.ContextElement.TYPE_IMAGE, "https://example.com/a.png");
        assertNotNull(findText(menu.getWindow().getDecorView(), "Open image in new tab"));
        assertNull(findText(menu.getWindow().getDecorView(), "Copy link"));
        menu.dismiss();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/app"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.app";
        app.activityInfo.name = "com.example.app.Main";
        // The `PackageManager` shadow resolves a VIEW intent for each of these two URLs to the
        // same app.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, app);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page.html")), app);
        menu = longPress("https://example.com/page.html", GeckoSession.ContentDelegate.ContextElement.TYPE_NONE, null);
        // The test expects no external-app item for the `.html` link, but it does expect one for
        // `/app` below.
        assertNull(findText(menu.getWindow().getDecorView(), "Open link in external app"));
        menu.dismiss();
        menu = longPress("https://example.com/app", GeckoSession.ContentDelegate.ContextElement.TYPE_NONE, null);
        assertNotNull(findText(menu.getWindow().getDecorView(), "Open link in external app"));
        assertNull(findText(menu.getWindow().getDecorView(), "Open image in new tab"));
        // "Copy link" puts the link's URL, not the page's URL, on the clipboard.
        findText(menu.getWindow().getDecorView(), "Copy link").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu = longPress("https://example.com/next", GeckoSession.ContentDelegate.ContextElement.TYPE_NONE, null);
        findText(menu.getWindow().getDecorView(), "Open link in new tab").performClick();
        idle();
        // The link opens as a second tab at index 1, while the first tab stays selected until
        // "Switch" is clicked.
        assertEquals(2, components.getStore().getState().getTabs().size());
        assertEquals("https://example.com/next", components.getStore().getState().getTabs().get(1).getContent().getUrl());
        // "Switch" is on a bar in the activity's own window, not in the menu, which is already
        // closed.
        findText(activity.getWindow().getDecorView(), "Switch").performClick();
        idle();
        TextView url = activity.findViewById(mozilla.components.browser.toolbar.R$id.mozac_browser_toolbar_url_view);
        assertEquals("https://example.com/next", url.getText().toString());
    }

    @Test
    public void theFindBarSendsTheTextToTheEngineAndShowsTheMatchesItReports() {
        // Loads a page whose matches the engine counts for the find bar.
        components.getSessionUseCases().loadUrl(components.getStore().getState().getSelectedTabId(), "https://example.com/example/page");
        idle();
        ((BrowserFragment) activity.getSupportFragmentManager().mFragmentStore.getFragments().get(0)).showFindInPage();
        View bar = activity.findViewById(org.mozilla.focus.R$id.find_in_page);
        EditText query = bar.findViewById(mozilla.components.feature.findinpage.R$id.find_in_page_query_text);
        TextView result = bar.findViewById(mozilla.components.feature.findinpage.R$id.find_in_page_result_text);
        query.setText("EXAMPLE");
        idle();
        // The result text reads "current/total": the first of 2 matches, then the second after
        // "next". Text with no matches gives "0/0".
        assertEquals("1/2", result.getText().toString());
        bar.findViewById(mozilla.components.feature.findinpage.R$id.find_in_page_next_btn).performClick();
        idle();
        assertEquals("2/2", result.getText().toString());
        query.setText("missing");
        idle();
        assertEquals("0/0", result.getText().toString());
        bar.findViewById(mozilla.components.feature.findinpage.R$id.find_in_page_close_btn).performClick();
        // Closing hides the bar and also clears the find results kept in the tab's state.
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(components.getStore().getState().getSelectedTab().getContent().getFindResults().isEmpty());
    }

    @Test
    public void aDownloadAsksForStorageThenShowsItsPromptWhichDownloadsOrCancels() {
        // Acts like the engine handing the app a response it will not display, which the app
        // treats as a download.
        session.getContentDelegate().onExternalResponse(session,
                new WebResponse.Builder("https://example.com/files/report.zip").addHeader("Content-Type", "application/zip").build());
        idle();
        // The download is recorded on the tab, flagged as private, before anything is written.
        assertTrue(components.getStore().getState().getSelectedTab().getContent().getDownload().getPrivate());
        // The app first asks for storage permission. The test grants it in the shadow and delivers
        // the result to the activity, and only then does the prompt appear.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        AlertDialog prompt = shownDialog();
        assertNotNull(findText(prompt.getWindow().getDecorView(), "report.zip"));
        // Cancelling removes the download from the tab, and nothing is queued.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(components.getStore().getState().getSelectedTab().getContent().getDownload());

        // Permission is already granted now, so the prompt comes up without being asked for again.
        session.getContentDelegate().onExternalResponse(session, new WebResponse.Builder("https://example.com/files/a.pdf")
                .addHeader("Content-Type", "application/pdf").build());
        prompt = shownDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Confirming queues exactly one request with the system `DownloadManager`, for the
        // response's URL, and clears the tab's download.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("https://example.com/files/a.pdf", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertNull(components.getStore().getState().getSelectedTab().getContent().getDownload());

        // Saving the page as PDF goes through the same download prompt, with the content type
        // `application/pdf`.
        components.getSessionUseCases().saveToPdf(components.getStore().getState().getSelectedTabId());
        idle();
        assertEquals("application/pdf", components.getStore().getState().getSelectedTab().getContent().getDownload().getContentType());
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The PDF is written straight to the app's external downloads directory under the host's
        // name. The request count stays at 1, so this path does not use `DownloadManager`.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "example.com.pdf");
        assertTrue(saved.length() > 0);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }

    @Test
    public void sharingALinkOffersTheOtherAppsThatShareText() {
        // Two apps accept plain-text shares: this app itself and one other.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        for (String packageName : new String[] {activity.getPackageName(), "com.example.chat"}) {
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.packageName = packageName;
            target.activityInfo.name = packageName + ".Share";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target);
        }
        AlertDialog menu = longPress("https://example.com/shared", GeckoSession.ContentDelegate.ContextElement.TYPE_NONE, null);
        findText(menu.getWindow().getDecorView(), "Share link").performClick();
        // "Share link" starts a system chooser that wraps a SEND intent carrying the link text.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/shared", shared.getStringExtra(Intent.EXTRA_TEXT));
        Parcelable[] excluded = chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS);
        // Exactly one component is excluded, the app's own share target, so the chooser never
        // offers to share back into the app.
        assertEquals(1, excluded.length);
        assertEquals(new ComponentName(activity.getPackageName(), activity.getPackageName() + ".Share"), excluded[0]);
    }

    private GeckoResult<PromptResponse> submitLogin() {
        Autocomplete.LoginSaveOption[] options = {
            new Autocomplete.LoginSaveOption(new Autocomplete.LoginEntry("https://example.com", "ann", "secret"))};
        return session.getPromptDelegate().onLoginSave(session, new PromptDelegate.AutocompleteRequest<Autocomplete.LoginSaveOption>(options) {});
    }

    @Test
    public void neverSavingALoginKeepsItsPromptAwayForThatSite() throws InterruptedException {
        GeckoResult<PromptResponse> login = submitLogin();
        AlertDialog dialog = shownDialog();
        assertEquals("https://example.com", ((TextView) dialog.findViewById(R$id.host_name)).getText().toString());
        // Cancelling answers the engine and stores the site as an exception, so the prompt is not
        // shown for that site again.
        dialog.findViewById(R$id.save_cancel).performClick();
        assertNotNull(answer(login));
        assertTrue(components.getStore().getState().getSelectedTab().getContent().getPromptRequests().isEmpty());

        SharedPreferences exceptions = activity.getSharedPreferences("mozac_feature_prompts_login_exceptions", Context.MODE_PRIVATE);
        // The exception is stored off the main thread, so this polls up to 100 times at 20 ms
        // each, about 2 s, until the key shows up. If it never does, the loop just ends, and the
        // `assertSame` below then fails.
        for (int i = 0; i < 100 && !exceptions.contains("mozac_feature_prompts_login_exceptions"); i++) {
            Thread.sleep(20);
        }
        GeckoResult<PromptResponse> again = submitLogin();
        // The second submit from the same site shows no new dialog, but its result still
        // completes.
        assertSame(dialog, shownDialog());
        assertNotNull(answer(again));
    }

    /**
     * The `confirm` override records the card it receives, so the test can see which card reached
     * the engine.
     */
    private GeckoResult<PromptResponse> submitCard(List<Object> saved) {
        Autocomplete.CreditCardSaveOption[] options = {
            new Autocomplete.CreditCardSaveOption(new Autocomplete.CreditCard("Ann", "4111111111111111", "4", "2030"))};
        return session.getPromptDelegate().onCreditCardSave(session, new PromptDelegate.AutocompleteRequest<Autocomplete.CreditCardSaveOption>(options) {
            @Override
            public PromptResponse confirm(Autocomplete.Option<?> selection) {
                saved.add(selection.value);
                return super.confirm(selection);
            }
        });
    }

    @Test
    public void savingACardHandsItToTheEnginesRequestAndNotNowDismissesIt() {
        List<Object> saved = new ArrayList<>();
        GeckoResult<PromptResponse> card = submitCard(saved);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Card saving uses a bottom sheet rather than an `AlertDialog`, so the dialog is read
        // untyped.
        assertTrue(dialog instanceof BottomSheetDialog);
        // The number is masked down to four bullet characters and its last four digits. The
        // one-digit month "4" is shown zero-padded as "04/2030".
        assertEquals("\u2022\u2022\u2022\u2022 1111", ((TextView) dialog.findViewById(R$id.credit_card_number)).getText().toString());
        assertEquals("04/2030", ((TextView) dialog.findViewById(R$id.credit_card_expiration_date)).getText().toString());
        dialog.findViewById(R$id.save_confirm).performClick();
        assertNotNull(answer(card));
        assertEquals("4111111111111111", ((Autocomplete.CreditCard) saved.get(0)).number);

        GeckoResult<PromptResponse> again = submitCard(saved);
        idle();
        // "Not now" closes the sheet without calling `confirm`, so `saved` keeps its single card,
        // and no prompt request is left on the tab.
        ShadowDialog.getLatestDialog().findViewById(R$id.save_cancel).performClick();
        assertNotNull(answer(again));
        assertEquals(1, saved.size());
        assertTrue(components.getStore().getState().getSelectedTab().getContent().getPromptRequests().isEmpty());
    }

    @Test
    public void theToolbarShowsTheUrlWithItsEscapesDecodedAndItsInvisibleCharactersEscaped() {
        // The path holds a percent-encoded UTF-8 "é" in lowercase hex and a raw U+200E, the
        // invisible left-to-right mark.
        components.getSessionUseCases().loadUrl(components.getStore().getState().getSelectedTabId(),
                "https://example.com/caf%c3%a9/a\u200Eb");
        idle();
        TextView url = activity.findViewById(mozilla.components.browser.toolbar.R$id.mozac_browser_toolbar_url_view);
        // The toolbar decodes the escape to "é". It shows the invisible mark as its UTF-8 bytes
        // escaped, `%E2%80%8E`, so the mark cannot hide in the address.
        assertEquals("https://example.com/caf\u00e9/a%E2%80%8Eb", url.getText().toString());

        components.getSessionUseCases().loadUrl(components.getStore().getState().getSelectedTabId(),
                "https://example.com/caf%C3%A9");
        idle();
        // Uppercase hex decodes the same way as lowercase.
        assertEquals("https://example.com/caf\u00e9", url.getText().toString());
    }

    /**
     * Depth-first search that returns the first `TextView` whose text equals `text` exactly, or
     * null if none does. Buttons and menu rows are `TextView`s, so it finds clickable items by
     * their label.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
