package org.mozilla.focus.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import mozilla.telemetry.glean.private_.NoExtras;
import org.mozilla.focus.Components;
import org.mozilla.focus.GleanMetrics.ShowSearchSuggestions;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$string;
import org.mozilla.focus.databinding.FragmentSearchSuggestionsBinding;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.utils.Settings;
import unnamed.FragmentExtensionsKt;
import unnamed.MultiTaskSupplier;
import unnamed.UiActionHandler;

/** The home screen: the URL input. A URL entered there opens in a new tab. */
public class UrlInputFragment extends Fragment {
    private EditText urlInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R$id.urlInputLayout);
        EditText urlInput = new EditText(inflater.getContext());
        urlInput.setHint(R$string.urlbar_hint);
        urlInput.setSingleLine(true);
        urlInput.setImeOptions(EditorInfo.IME_ACTION_GO);
        this.urlInput = urlInput;
        urlInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                new UiActionHandler(this, (byte) 3).invoke(view.getText().toString());
                return true;
            }
            return false;
        });
        LinearLayout inputAndSuggestions = new LinearLayout(inflater.getContext());
        inputAndSuggestions.setOrientation(LinearLayout.VERTICAL);
        inputAndSuggestions.addView(urlInput);
        inputAndSuggestions.addView(createSearchSuggestions(inflater, inputAndSuggestions, urlInput));
        layout.addView(inputAndSuggestions, new FrameLayout.LayoutParams(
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

    /** Submits the text that waits in the URL input, as its go key does. */
    public static void runPendingAction(UrlInputFragment fragment) {
        new UiActionHandler(fragment, (byte) 3).invoke(fragment.urlInput.getText().toString());
    }

    /** The app's settings, which the search suggestions read and change. */
    public static Settings provideValue(UrlInputFragment fragment) {
        return ContextKt.getSettings(fragment.requireContext());
    }

    /**
     * The search suggestions under the URL input, shown while text is typed: the prompt that offers
     * them while they are off and the user has not answered it, and, while they are on, the note
     * that the default engine gives none (the bundled engines have no suggestion URL).
     */
    private View createSearchSuggestions(LayoutInflater inflater, ViewGroup parent, EditText urlInput) {
        FragmentSearchSuggestionsBinding binding =
                FragmentSearchSuggestionsBinding.inflate(inflater, parent);
        Settings settings = (Settings) new MultiTaskSupplier(this, (byte) 2).invoke();
        boolean[] noSuggestionsDismissed = {false};
        Runnable update = () -> {
            binding.getRoot().setVisibility(urlInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
            binding.enableSearchSuggestionsContainer.setVisibility(
                    settings.getShouldShowSearchSuggestions() || settings.getSearchSuggestionsPromptAnswered()
                            ? View.GONE : View.VISIBLE);
            binding.noSuggestionsContainer.setVisibility(
                    settings.getShouldShowSearchSuggestions() && !noSuggestionsDismissed[0] ? View.VISIBLE : View.GONE);
        };
        binding.enableSearchSuggestionsButton.setOnClickListener(view -> {
            settings.setShouldShowSearchSuggestions(true);
            settings.setSearchSuggestionsPromptAnswered(true);
            ShowSearchSuggestions.INSTANCE.enabledFromPanel().record(new NoExtras());
            update.run();
        });
        binding.disableSearchSuggestionsButton.setOnClickListener(view -> {
            settings.setSearchSuggestionsPromptAnswered(true);
            ShowSearchSuggestions.INSTANCE.disabledFromPanel().record(new NoExtras());
            update.run();
        });
        binding.dismissNoSuggestionsMessage.setOnClickListener(view -> {
            noSuggestionsDismissed[0] = true;
            update.run();
        });
        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                update.run();
            }
        });
        update.run();
        return binding.getRoot();
    }
}
