package unnamed;

import mozilla.components.browser.toolbar.BrowserToolbar;

/** Hands the URL that the user commits in the toolbar's field to its {@link BrowserToolbar}. */
public final class ToolbarCommitHandler {
    public final BrowserToolbar toolbar;

    public ToolbarCommitHandler(BrowserToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
