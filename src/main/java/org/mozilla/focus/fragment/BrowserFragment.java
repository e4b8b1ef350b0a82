/*
 * Builds one tab's screen in code and keeps it in step with the browser store. The tab is known
 * only by the id that create stores in the arguments. findTab looks it up in the store's current
 * state whenever a value is needed, so each reader sees the latest tab, or null once it is closed.
 * onCreateView registers a store observer and starts five features: app links, prompts, context
 * menu, find in page and downloads. onDestroyView stops the observer and all five, so the two must
 * stay matched when a feature is added or removed.
 */
package org.mozilla.focus.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mozilla.components.browser.toolbar.R$id;
import mozilla.components.feature.app.links.AppLinksFeature;
import mozilla.components.feature.contextmenu.ContextMenuCandidate;
import mozilla.components.feature.contextmenu.ContextMenuFeature;
import mozilla.components.feature.downloads.DownloadsFeature;
import mozilla.components.feature.downloads.DownloadsUseCases;
import mozilla.components.feature.findinpage.FindInPageFeature;
import mozilla.components.feature.findinpage.R$layout;
import mozilla.components.feature.prompts.PromptFeature;
import org.mozilla.focus.Components;
import org.mozilla.focus.GleanMetrics.Downloads;
import org.mozilla.focus.R$string;
import org.mozilla.focus.menu.browser.BrowserMenuKt;
import org.mozilla.focus.session.ui.TabsPopup;
import org.mozilla.focus.settings.privacy.TrackingProtectionPanel;
import org.mozilla.focus.state.AppAction;
import unnamed.DispatchSupplier;
import unnamed.DownloadCallback;
import unnamed.DownloadPermissionCallback;
import unnamed.DownloadState;
import unnamed.ExternalLinksSettingReader;
import unnamed.FileUriProvider;
import unnamed.FragmentExtensionsKt;
import unnamed.MenuButtonComposable;
import unnamed.SnackbarHelper;
import unnamed.TabSessionState;
import unnamed.UrlUtils;

/**
 * The browser screen of one tab: a toolbar with the tab's URL and the erase button, and the
 * engine view that shows the tab's page.
 */
public class BrowserFragment extends Fragment {
    /**
     * The key of the tab id in the arguments; the features, the menu and findTab all read the id
     * under it.
     */
    private static final String ARGUMENT_SESSION_ID = "sessionUUID";

    /**
     * The observer's unsubscribe function, kept so onDestroyView can end the observation that
     * onCreateView began.
     */
    private Function0<Unit> stopObserving;
    private AppLinksFeature appLinksFeature;
    private PromptFeature promptFeature;
    private ContextMenuFeature contextMenuFeature;
    private FindInPageFeature findInPageFeature;
    private DownloadsFeature downloadsFeature;

    public static BrowserFragment create(String tabId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_SESSION_ID, tabId);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Components components = FragmentExtensionsKt.getRequireComponents(this);
        // May be null if the tab is already gone. The view is still built, but without a page.
        TabSessionState tab = findTab(components);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout toolbar = new LinearLayout(inflater.getContext());
        TextView urlView = new TextView(inflater.getContext());
        urlView.setId(R$id.mozac_browser_toolbar_url_view);
        // Zero width with weight 1 gives the URL the width the buttons leave over.
        toolbar.addView(urlView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button erase = new Button(inflater.getContext());
        erase.setText(R$string.content_description_erase);
        erase.setOnClickListener(view -> erase(components));
        toolbar.addView(erase);
        Button tabs = new Button(inflater.getContext());
        // A new popup is made on each tap, anchored below the tab count button.
        tabs.setOnClickListener(view -> new TabsPopup(layout, components).showAsDropDown(tabs));
        toolbar.addView(tabs);
        ComposeView menu = new ComposeView(inflater.getContext());
        menu.setContent(new MenuButtonComposable(0L, BrowserMenuKt.browserMenu(requireArguments().getString(ARGUMENT_SESSION_ID)), 0, 0));
        toolbar.addView(menu);
        toolbar.addView(createTrackingProtectionButton(inflater, components));
        layout.addView(toolbar);

        FrameLayout browserContainer = new FrameLayout(inflater.getContext());
        browserContainer.setId(org.mozilla.focus.R$id.browser_container);
        // The engine view is added only when the tab exists and has an engine session; otherwise
        // the container stays empty.
        if (tab != null && tab.getEngineState().getEngineSession() != null) {
            browserContainer.addView(components.getEngine().createView(
                    inflater.getContext(), tab.getEngineState().getEngineSession()));
        }
        // Zero height with weight 1 gives the page all the height the toolbar leaves.
        layout.addView(browserContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Runs on each store change. While the tab exists it shows the tab's URL. Once the tab is
        // gone it sends the app home, but only while this screen is visible, so a hidden fragment
        // does not navigate.
        stopObserving = components.getStore().observe(state -> {
            TabSessionState current = findTab(components);
            if (current != null) {
                urlView.setText(UrlUtils.INSTANCE.encodeUrl(current.getContent().getUrl()));
            } else if (isVisible()) {
                // The shown tab was closed (an erase, here or from the notification): home shows.
                components.getAppStore().dispatch(AppAction.ShowHomeScreen.INSTANCE);
            }
            // The tab count follows every change and shows only when more than one tab is open:
            // hidden with 1 tab, showing "2" with 2.
            tabs.setText(String.valueOf(state.getTabs().size()));
            tabs.setVisibility(state.getTabs().size() > 1 ? View.VISIBLE : View.GONE);
            // The observer is a Kotlin function returning Unit, so Java returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        appLinksFeature = (AppLinksFeature) new DispatchSupplier(this, (byte) 0).invoke();
        appLinksFeature.start();
        promptFeature = new PromptFeature(this, components.getStore(), requireArguments().getString(ARGUMENT_SESSION_ID));
        promptFeature.start();
        contextMenuFeature = new ContextMenuFeature(this, components.getStore(), requireArguments().getString(ARGUMENT_SESSION_ID),
                ContextMenuCandidate.defaultCandidates(inflater.getContext(), components.getTabsUseCases(), layout, new SnackbarHelper()));
        contextMenuFeature.start();
        View findInPageBar = inflater.inflate(R$layout.mozac_feature_findinpage_view, layout, false);
        findInPageBar.setId(org.mozilla.focus.R$id.find_in_page);
        // The find bar starts hidden at the bottom of the layout. It is handed to
        // FindInPageFeature, which showFindInPage asks to show it.
        findInPageBar.setVisibility(View.GONE);
        layout.addView(findInPageBar);
        findInPageFeature = new FindInPageFeature(components.getStore(), findInPageBar, requireArguments().getString(ARGUMENT_SESSION_ID));
        findInPageFeature.start();
        downloadsFeature = new DownloadsFeature(this, components.getStore(), requireArguments().getString(ARGUMENT_SESSION_ID),
                new DownloadsUseCases(components.getStore()), new DownloadPermissionCallback(this),
                new DownloadCallback(this));
        downloadsFeature.start();
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new observer and new features each time the view is built. Each
        // one must be stopped here, or they would pile up across view rebuilds.
        stopObserving.invoke();
        appLinksFeature.stop();
        promptFeature.stop();
        contextMenuFeature.stop();
        findInPageFeature.stop();
        downloadsFeature.stop();
    }

    /** Whether the page went back in the tab's history; false when it has no earlier page. */
    public boolean onBackPressed() {
        Components components = FragmentExtensionsKt.getRequireComponents(this);
        TabSessionState tab = findTab(components);
        // Returning false leaves the back press to the caller, because the tab is gone or at the
        // first page of its history.
        if (tab == null || !tab.getContent().getCanGoBack()) {
            return false;
        }
        // Navigates the tab by its id; the URL shown then updates through the store observer.
        components.getSessionUseCases().goBack(tab.getId());
        return true;
    }

    /** Closes every tab; the screen then leaves for the home screen. */
    private void erase(Components components) {
        components.getTabsUseCases().removeAllTabs();
    }

    private TabSessionState findTab(Components components) {
        String tabId = requireArguments().getString(ARGUMENT_SESSION_ID);
        // Scans the store's current tabs on every call, so it reflects tabs closed since the view
        // was built. Returns null when no tab has the id.
        for (TabSessionState tab : components.getStore().getState().getTabs()) {
            if (tab.getId().equals(tabId)) {
                return tab;
            }
        }
        return null;
    }

    /** The toolbar's shield: opens the tracking protection panel of the shown tab. */
    private View createTrackingProtectionButton(LayoutInflater inflater, Components components) {
        ImageButton shield = new ImageButton(inflater.getContext());
        shield.setId(R$id.mozac_browser_toolbar_tracking_protection_indicator);
        shield.setContentDescription(inflater.getContext().getString(mozilla.components.browser.toolbar.R$string
                .mozac_browser_toolbar_content_description_tracking_protection_on_no_trackers_blocked));
        // The shield's art is missing: a plain circle stands in for it.
        ShapeDrawable placeholder =
                new ShapeDrawable(new OvalShape());
        placeholder.getPaint().setColor(0xFF592ACB);
        // Intrinsic sizes are in pixels, so the circle's physical size changes with screen
        // density.
        placeholder.setIntrinsicWidth(48);
        placeholder.setIntrinsicHeight(48);
        shield.setImageDrawable(placeholder);
        shield.setOnClickListener(view -> {
            // The tab is looked up at tap time, so the panel shows the current title, URL and
            // secure flag. A tap after the tab closed does nothing.
            TabSessionState tab = findTab(components);
            if (tab != null) {
                new TrackingProtectionPanel(inflater.getContext(),
                        tab.getContent().getTitle(), tab.getContent().getUrl(), tab.getContent().getSecure()).show();
            }
        });
        return shield;
    }

    /** The app links feature of the fragment's tab: opens a link in an app that handles it. */
    public static AppLinksFeature createFeature(BrowserFragment fragment) {
        // The tab id comes from the fragment's arguments, so the feature is tied to the same tab
        // as the rest of the screen.
        return new AppLinksFeature(fragment.requireContext(), FragmentExtensionsKt.getRequireComponents(fragment).getStore(),
                fragment.requireArguments().getString(ARGUMENT_SESSION_ID), new ExternalLinksSettingReader(fragment));
    }

    /** Shows the find bar over the page. */
    public void showFindInPage() {
        // Needs the view: findInPageFeature is only set in onCreateView.
        findInPageFeature.show();
    }

    /** The answer to the storage permission request that a download made. */
    public void onDownloadPermissionsResult(Map<String, Boolean> results) {
        // Hands the results to the downloads feature that asked. Like showFindInPage, it needs the
        // view to exist.
        downloadsFeature.onPermissionsResult(results);
    }

    /**
     * Opens the downloaded file (shared through the app's file provider) with an app that shows its
     * type, and records whether one could.
     */
    public static Unit openDownload(BrowserFragment fragment, DownloadState download, String extension,
            Context context) {
        // getExternalFilesDir returns null when external storage is unavailable. The file is then
        // looked up in the internal files directory instead.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory != null ? directory : context.getFilesDir(), download.getFileName());
        // The download's own content type wins. Only without it is the type guessed from the
        // extension, e.g. "pdf" gives "application/pdf".
        String type = download.getContentType() != null ? download.getContentType()
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType((Uri) new FileUriProvider().invoke(context, context.getPackageName() + ".fileprovider", file), type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        boolean opened;
        try {
            context.startActivity(intent);
            opened = true;
        } catch (ActivityNotFoundException e) {
            // No app handles the type; the failure is only recorded, not shown to the user.
            opened = false;
        }
        // Recorded for both outcomes, with the extension and whether an app opened.
        Downloads.openButtonTapped()
                .record(new Downloads.OpenButtonTappedExtra(extension, opened));
        return Unit.INSTANCE;
    }
}
