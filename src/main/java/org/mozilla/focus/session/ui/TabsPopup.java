package org.mozilla.focus.session.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import kotlin.Unit;
import org.mozilla.focus.Components;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;
import org.mozilla.focus.state.AppAction;
import unnamed.ResourceLookup;
import unnamed.TabSessionState;

/** The popup that lists the open tabs: picking one shows it, its close button closes it. */
public class TabsPopup extends PopupWindow {
    private final ViewGroup parentView;
    private final Components components;
    private final LinearLayout sessions;

    public TabsPopup(ViewGroup parentView, Components components) {
        super(LayoutInflater.from(parentView.getContext()).inflate(R$layout.popup_tabs, parentView, false),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.parentView = parentView;
        this.components = components;
        this.sessions = getContentView().findViewById(R$id.sessions);
        new ResourceLookup(this, (byte) 7).invoke();
    }

    /** Lists a row per open tab. */
    public static Unit populateMenu(TabsPopup popup) {
        popup.sessions.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(popup.parentView.getContext());
        for (TabSessionState tab : popup.components.getStore().getState().getTabs()) {
            View item = inflater.inflate(R$layout.item_session, popup.sessions, false);
            new TabViewHolder(item, popup).bind(tab);
            popup.sessions.addView(item);
        }
        return Unit.INSTANCE;
    }

    /** Selects the picked row's tab, shows it and closes the popup. */
    public static Unit selectTab(TabsPopup popup, TabSessionState tab) {
        popup.components.getTabsUseCases().selectTab(tab.getId());
        popup.components.getAppStore().dispatch(new AppAction.OpenTab(tab.getId()));
        popup.dismiss();
        return Unit.INSTANCE;
    }

    /** Closes the tab and the popup; the browser shows the tab that is selected then. */
    void closeTab(TabSessionState tab) {
        components.getTabsUseCases().removeTab(tab.getId());
        String selected = components.getStore().getState().getSelectedTabId();
        if (selected == null) {
            components.getAppStore().dispatch(AppAction.NavigateUp.INSTANCE);
        } else {
            components.getAppStore().dispatch(new AppAction.OpenTab(selected));
        }
        dismiss();
    }
}
