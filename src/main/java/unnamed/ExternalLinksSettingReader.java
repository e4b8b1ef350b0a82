/*
 * Callback that null-checks its string argument and otherwise ignores it. It returns the
 * open-links-in-external-app setting, read through the fragment's context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;

public final class ExternalLinksSettingReader implements Function1 {
    public final BrowserFragment fragment;

    public ExternalLinksSettingReader(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        it.getClass();
        // requireContext throws if the fragment is not attached, so this must run while it is.
        return ContextKt.getSettings(this.fragment.requireContext()).getOpenLinksInExternalApp();
    }
}
