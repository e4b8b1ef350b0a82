/*
 * Takes the permission names a download needs and asks the stored BrowserFragment to request them
 * under the downloadFeature key, passing a BrowserFragmentLambda built with kind 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.fragment.BrowserFragment;
import kotlin.Unit;

public final class DownloadPermissionCallback implements Function1 {
    public final BrowserFragment fragment;

    public DownloadPermissionCallback(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        var permissions = (String[]) p0;

        var fragment = this.fragment;
        FeaturePermissions.requestPermissions(fragment, "downloadFeature", permissions, new BrowserFragmentLambda(fragment, (byte) 0));
        return Unit.INSTANCE;
    }
}
