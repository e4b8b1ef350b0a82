package org.mozilla.focus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import org.mozilla.focus.R$id;

/** The browser screen of one tab: its container holds the tab's engine view. */
public class BrowserFragment extends Fragment {
    private static final String ARGUMENT_SESSION_ID = "sessionUUID";

    public static BrowserFragment create(String tabId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_SESSION_ID, tabId);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout browserContainer = new FrameLayout(inflater.getContext());
        browserContainer.setId(R$id.browser_container);
        return browserContainer;
    }
}
