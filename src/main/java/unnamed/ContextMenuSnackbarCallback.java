/*
 * Opens a context-menu request's URL in a new tab built from the source tab's id, context id and
 * private flag. It then shows a snackbar announcing the tab, and the snackbar's switch action goes
 * to a ClickOrPromptHandler holding the new tab's id.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mozilla.components.feature.contextmenu.R$string;
import mozilla.components.feature.tabs.TabsUseCases;

public final class ContextMenuSnackbarCallback implements Function2 {
    public final TabsUseCases contextMenuHelper;
    public final SnackbarHelper snackbarHelper;
    public final View view;

    public ContextMenuSnackbarCallback(TabsUseCases contextMenuHelper,SnackbarHelper snackbarHelper,View view) {
        this.contextMenuHelper = contextMenuHelper;
        this.snackbarHelper = snackbarHelper;
        this.view = view;
    }

    public final Object invoke(Object o0, Object o1) {
        TabSessionState tab = (TabSessionState)o0;
        Request request = (Request)o1;
        tab.getClass();
        // The tab and the request are only null-checked here.
        request.getClass();
        TabsUseCases tabCreator = this.contextMenuHelper;
        // The new tab copies the source tab's context id and private mode, so a link opened from a
        // private tab stays private.
        String tabId = TabsUseCases.AddTabAction.invokeWithDefaults(tabCreator.addTabAction(), request.getUrl(), false, tab.getId(), null, tab.getContextId(), null, null, null, tab.getContent().isPrivate(), null, null, 130000);
        // The handler receives the id returned above, so its action refers to the tab that was
        // just opened.
        SnackbarHelper.show(this.snackbarHelper, this.view, R$string.mozac_feature_contextmenu_snackbar_new_tab_opened, 0, R$string.mozac_feature_contextmenu_snackbar_action_switch, new ClickOrPromptHandler(tabCreator, tabId, (byte)0), 172);
        return Unit.INSTANCE;
    }
}
