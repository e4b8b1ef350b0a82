package org.mozilla.focus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$string;

/** The home screen: the URL input. */
public class UrlInputFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R$id.urlInputLayout);
        EditText urlInput = new EditText(inflater.getContext());
        urlInput.setHint(R$string.urlbar_hint);
        urlInput.setSingleLine(true);
        layout.addView(urlInput, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
