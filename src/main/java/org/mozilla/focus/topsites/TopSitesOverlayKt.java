/*
 * Composes the home screen's top-site list from the app store. A holder remembered by the
 * composition keeps the current list, and a store subscription refreshes it. Each site yields an
 * opening item and a removal item inside a group keyed by its id. Removal goes to the top-sites
 * storage rather than to the store, so the list shown here changes when the store's state does.
 */
package org.mozilla.focus.topsites;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.mozilla.focus.Components;
import org.mozilla.focus.R$string;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.state.AppAction;
import unnamed.Clickables;
import unnamed.ComposeNodes;
import unnamed.ComposeRecomposer;
import unnamed.ComposeText;
import unnamed.ComposerUpdater;
import unnamed.ExperimentObserver;
import unnamed.Modifier2;
import unnamed.TopSite;

public final class TopSitesOverlayKt {
    private TopSitesOverlayKt() {
    }

    /**
     * The home screen's top sites, as the app's state lists them: each opens in a new tab, and its
     * remove item takes it off.
     */
    public static void TopSitesOverlay(Modifier2 modifier, ComposeRecomposer composer, int changed, int defaults) {
        Components components = ContextKt.getComponents(composer.getContext());
        Object remembered = composer.rememberedValue();
        // The EMPTY sentinel means nothing is remembered yet, so the holder and its subscription
        // are made on the first composition and reused afterwards.
        if (remembered == ComposeRecomposer.Companion.EMPTY) {
            ExperimentObserver<List<TopSite>> observed = new ExperimentObserver<>(components.getAppStore().getState().getTopSites());
            // The handle that observe returns goes to onDispose, tying the subscription to this
            // composition's lifetime.
            composer.onDispose(components.getAppStore().observe(state -> {
                observed.setValue(state.getTopSites());
                return Unit.INSTANCE;
            }));
            remembered = observed;
            composer.updateRememberedValue(remembered);
        }
        List<TopSite> topSites = ((ExperimentObserver<List<TopSite>>) remembered).getValue();
        String removeLabel = composer.getContext().getString(R$string.remove_top_site);
        for (TopSite topSite : topSites) {
            // Keying by the site's id, cast to int, lets the composer match each site's items
            // across recompositions by id instead of by position.
            composer.startGroup((int) topSite.getId());
            item(composer, modifier, topSite.getTitle(), () -> {
                String tabId = components.getTabsUseCases().addTab(topSite.getUrl(), true);
                // Dispatching the new tab's id makes the reducer show the browser on that tab and
                // push the current screen onto the back stack.
                components.getAppStore().dispatch(new AppAction.OpenTab(tabId));
                return Unit.INSTANCE;
            });
            item(composer, Modifier2.Companion.INSTANCE, removeLabel, () -> {
                components.getTopSitesUseCases().getLazySecondary().getValue().getStorage().removeTopSite(topSite);
                return Unit.INSTANCE;
            });
            composer.endGroup();
        }
    }

    private static void item(ComposeRecomposer composer, Modifier2 modifier, String label, Function0 onClick) {
        composer.startNode();
        // A node is created only while inserting; otherwise the existing node is reused in place.
        if (composer.isInserting()) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, Clickables.clickable(modifier, true, onClick));
        ComposeText.render(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.endNode();
    }
}
