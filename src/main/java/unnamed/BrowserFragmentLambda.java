package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mozilla.focus.fragment.BrowserFragment;

/**
 * A callback of the browser screen, picked by kind; kind 0 (the one the app makes) hands the
 * answer to the downloads' permission request to the screen.
 */
public final class BrowserFragmentLambda implements Function1<Map<String, Boolean>, Unit> {
    public final BrowserFragment fragment;
    public final byte kind;

    public BrowserFragmentLambda(BrowserFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Map<String, Boolean> results) {
        if (kind == 0) {
            fragment.onDownloadPermissionsResult(results);
        }
        return Unit.INSTANCE;
    }
}
