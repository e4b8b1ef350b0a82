package org.mozilla.focus.session.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.mozilla.focus.R$id;
import unnamed.ComponentFactory2;
import unnamed.TabSessionState;
import unnamed.TabsPopupAction;

/** One row of the {@link TabsPopup}: the tab's title, which picks it, and its close button. */
public class TabViewHolder {
    public final TabsPopup popup;
    private final View itemView;
    private final TextView titleView;
    private final View closeButton;

    public TabViewHolder(View itemView, TabsPopup popup) {
        this.popup = popup;
        this.itemView = itemView;
        this.titleView = (TextView) new ComponentFactory2(this, (byte) 5).invoke();
        ViewGroup item = itemView.findViewById(R$id.session_item);
        this.closeButton = item.getChildAt(1);
    }

    /** The row's title view. */
    public static TextView createLazyValue(TabViewHolder holder) {
        return holder.itemView.findViewById(R$id.session_title);
    }

    /** Shows the tab's title, or its URL while it has none. */
    public void bind(TabSessionState tab) {
        String title = tab.getContent().getTitle();
        titleView.setText(title.isEmpty() ? tab.getContent().getUrl() : title);
        TabsPopupAction pick = new TabsPopupAction(popup, (byte) 3);
        titleView.setOnClickListener(view -> pick.invoke(tab));
        closeButton.setOnClickListener(view -> popup.closeTab(tab));
    }
}
