package org.mozilla.focus.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import org.mozilla.focus.Components;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$string;
import org.mozilla.focus.state.AppAction;
import unnamed.FragmentExtensionsKt;

/** The home screen: the URL input. A URL entered there opens in a new tab. */
public class UrlInputFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R$id.urlInputLayout);
        EditText urlInput = new EditText(inflater.getContext());
        urlInput.setHint(R$string.urlbar_hint);
        urlInput.setSingleLine(true);
        urlInput.setImeOptions(EditorInfo.IME_ACTION_GO);
        urlInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                handleUrlInput(this, view.getText().toString());
                return true;
            }
            return false;
        });
        layout.addView(urlInput, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ComposeView topSites = new ComposeView(inflater.getContext());
        topSites.setContent(ComposableSingletons$UrlInputFragmentKt.lambda$1);
        layout.addView(topSites, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    /**
     * Opens the entered text in a new tab and shows it: a URL (a scheme, or a host with a dot, and no
     * spaces) is loaded, with "http://" when it has no scheme; any other text is searched with the
     * default search engine. An empty input loads nothing.
     */
    public static Unit handleUrlInput(UrlInputFragment fragment, String input) {
        String text = input.trim();
        if (text.isEmpty()) {
            return Unit.INSTANCE;
        }
        Components components = FragmentExtensionsKt.getRequireComponents(fragment);
        Uri uri = Uri.parse(text);
        String tabId;
        if (text.contains(" ") || (uri.getScheme() == null && !text.contains("."))) {
            tabId = components.getSearchUseCases().newTabSearch(text);
        } else {
            String url = uri.getScheme() == null ? "http://" + text : uri.normalizeScheme().toString();
            tabId = components.getTabsUseCases().addTab(url, true);
        }
        if (tabId != null) {
            components.getAppStore().dispatch(new AppAction.OpenTab(tabId));
        }
        return Unit.INSTANCE;
    }
}
