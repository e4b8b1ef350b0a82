/*
 * Builds the browser menu for one tab as composable content. browserMenu remembers the app state
 * on the first composition and subscribes to the app store, so each later state change updates the
 * remembered value. On every run it asks menuItems for the tab's items, using the state's top
 * sites, and draws each visible item through item. menuItems reads the tab from the browser store
 * and returns the items as data, each with an action that runs on click. item turns each one into
 * a clickable text row or an empty divider row.
 */
package org.mozilla.focus.menu.browser;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mozilla.focus.Components;
import org.mozilla.focus.GleanMetrics.Browser;
import org.mozilla.focus.R$string;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.AddToHomescreenDialogFragment;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.AppState;
import org.mozilla.focus.state.Screen;
import org.mozilla.geckoview.WebExtension;
import unnamed.ActionFunction;
import unnamed.Clickables;
import unnamed.ComposeNodes;
import unnamed.ComposeRecomposer;
import unnamed.ComposeText;
import unnamed.ComposerUpdater;
import unnamed.DividerMenuCandidate;
import unnamed.ExperimentObserver;
import unnamed.MenuCandidate;
import unnamed.Modifier2;
import unnamed.TabSessionState;
import unnamed.TextMenuCandidate;
import unnamed.TopSite;

public final class BrowserMenuKt {
    private BrowserMenuKt() {
    }

    /** The browser menu of the tab with the given id, as composable content. */
    public static ComposableLambdaImpl browserMenu(String tabId) {
        return new ComposableLambdaImpl(1, true, (Function2) (composer, changed) -> {
            ComposeRecomposer recomposer = (ComposeRecomposer) composer;
            Context context = recomposer.getContext();
            Components components = ContextKt.getComponents(context);
            // The subscription is set up only while nothing is remembered, so recompositions reuse
            // one observer instead of subscribing again; the value that observe returns is handed
            // to onDispose.
            Object remembered = recomposer.rememberedValue();
            if (remembered == ComposeRecomposer.Companion.EMPTY) {
                ExperimentObserver<AppState> observed = new ExperimentObserver<>(components.getAppStore().getState());
                recomposer.onDispose(components.getAppStore().observe(state -> {
                    observed.setValue(state);
                    return Unit.INSTANCE;
                }));
                remembered = observed;
                recomposer.updateRememberedValue(remembered);
            }
            // The items are rebuilt from the current state on every run, so a change in the
            // state's top sites switches the first item between adding and removing a shortcut.
            AppState state = ((ExperimentObserver<AppState>) remembered).getValue();
            for (MenuCandidate candidate : menuItems(context, components, tabId, state.getTopSites())) {
                if (candidate.getContainerStyle().isVisible()) {
                    item(recomposer, candidate);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** The items for the tab's page: its shortcuts, then sharing it, finding in it and reporting it, then the settings. */
    static List<MenuCandidate> menuItems(Context context, Components components, String tabId, List<TopSite> topSites) {
        // The scan never breaks, so if two tabs share the id the last one wins; an unknown id
        // gives an empty menu, with not even the settings item.
        TabSessionState tab = null;
        for (TabSessionState each : components.getStore().getState().getTabs()) {
            if (each.getId().equals(tabId)) {
                tab = each;
            }
        }
        List<MenuCandidate> items = new ArrayList<>();
        if (tab == null) {
            return items;
        }
        String url = tab.getContent().getUrl();
        // A page without a title uses its URL as the title when it is pinned, added to the home
        // screen or shared.
        String title = tab.getContent().getTitle().isEmpty() ? url : tab.getContent().getTitle();
        TopSite shortcut = null;
        for (TopSite topSite : topSites) {
            if (topSite.getUrl().equals(url)) {
                shortcut = topSite;
            }
        }
        // Shortcuts are matched by exact URL equality, so a URL that differs only by a trailing
        // slash counts as not pinned and offers adding.
        if (shortcut == null) {
            items.add(new TextMenuCandidate(context.getString(R$string.menu_add_to_shortcuts), () -> {
                components.getTopSitesUseCases().getLazyPrimary().getValue().getStorage().addTopSite(title, url);
                return Unit.INSTANCE;
            }));
        } else {
            TopSite pinned = shortcut;
            items.add(new TextMenuCandidate(context.getString(R$string.menu_remove_from_shortcuts), () -> {
                components.getTopSitesUseCases().getLazySecondary().getValue().getStorage().removeTopSite(pinned);
                return Unit.INSTANCE;
            }));
        }
        items.add(new TextMenuCandidate(context.getString(R$string.menu_add_to_home_screen), () -> {
            // The context must be a FragmentActivity: both this dialog and the find-in-page search
            // cast it and would throw otherwise.
            AddToHomescreenDialogFragment.newInstance(url, title).show(((FragmentActivity) context).getSupportFragmentManager(),
                    AddToHomescreenDialogFragment.FRAGMENT_TAG);
            return Unit.INSTANCE;
        }));
        items.add(new DividerMenuCandidate());
        items.add(new TextMenuCandidate(context.getString(R$string.menu_share), () -> {
            // The page is shared as plain text, with the URL as the text and the title as the
            // subject, through a chooser titled with the share label.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            share.putExtra(Intent.EXTRA_TEXT, url);
            context.startActivity(Intent.createChooser(share, context.getString(R$string.menu_share)));
            return Unit.INSTANCE;
        }));
        items.add(new TextMenuCandidate(context.getString(R$string.find_in_page), () -> {
            // Every BrowserFragment held by the activity's fragment manager is told to show its
            // find bar.
            for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().mFragmentStore.getFragments()) {
                if (fragment instanceof BrowserFragment) {
                    ((BrowserFragment) fragment).showFindInPage();
                }
            }
            return Unit.INSTANCE;
        }));
        WebExtension.Action report = (WebExtension.Action) new ActionFunction((byte) 0).invoke(components.getStore().getState());
        // The report item appears only when an action is found; a click adds one to the report
        // counter before it runs the action.
        if (report != null) {
            items.add(new TextMenuCandidate(report.title, () -> {
                Browser.INSTANCE.reportSiteIssueCounter().add(1);
                report.click();
                return Unit.INSTANCE;
            }));
        }
        // The dividers split the items into shortcut, page and settings groups.
        items.add(new DividerMenuCandidate());
        items.add(new TextMenuCandidate(context.getString(R$string.menu_settings), () -> {
            components.getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
            return Unit.INSTANCE;
        }));
        return items;
    }

    /** A text item is a row that runs its action; a divider is an empty row. */
    private static void item(ComposeRecomposer composer, MenuCandidate candidate) {
        // Every candidate opens and creates one node, so a divider is a node with no content.
        composer.startNode();
        composer.createNode();
        if (candidate instanceof TextMenuCandidate) {
            TextMenuCandidate text = (TextMenuCandidate) candidate;
            // The row can be clicked only while the candidate's style enables it, and a click runs
            // the candidate's own onClick.
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, Clickables.clickable(Modifier2.Companion.INSTANCE,
                    text.getContainerStyle().isEnabled(), text.getOnClick()));
            ComposeText.render(text.getText(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        composer.endNode();
    }
}
