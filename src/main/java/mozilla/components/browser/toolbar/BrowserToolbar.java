package mozilla.components.browser.toolbar;

import kotlin.jvm.functions.Function1;

/** The browser toolbar: shows the URL ({@link Mode#DISPLAY}) or lets the user edit it. */
public class BrowserToolbar {
    /** Told of each URL that the user commits; a true answer accepts it. */
    public Function1<String, Boolean> o;
    private Mode mode = Mode.DISPLAY;

    /** Switches the toolbar to showing or editing the URL. */
    public void setDisplayMode(Mode mode) {
        this.mode = mode;
    }

    /** Whether the toolbar shows the URL or lets the user edit it. */
    public enum Mode {
        DISPLAY
    }
}
