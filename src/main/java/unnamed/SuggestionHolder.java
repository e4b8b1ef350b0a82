package unnamed;

/** A search suggestion's holder: a tap on the suggestion loads it through {@link #loadUrl}. */
public final class SuggestionHolder {
    public final UrlActions.LoadUrl loadUrl;

    public SuggestionHolder(UrlActions.LoadUrl loadUrl) {
        this.loadUrl = loadUrl;
    }
}
