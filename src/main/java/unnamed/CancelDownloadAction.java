/*
 * When invoked, it first records a downloads-feature CANCEL fact tagged "prompt". It then calls
 * cancel on the feature's controller store with the tab's id and the download state's source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mozilla.components.feature.downloads.DownloadsFeature;

public final class CancelDownloadAction implements Function0 {
    public final TabSessionState item;
    public final DownloadsFeature owner;
    public final DownloadState action;

    public CancelDownloadAction(DownloadsFeature owner, TabSessionState item, DownloadState action) {
        this.owner = owner;
        this.item = item;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        FactCollector.collect(new FactEvent(FeatureComponent.FEATURE_DOWNLOADS, UserAction.CANCEL, "prompt", null, null, 24));
        this.owner.controller.store.cancel(this.item.getId(), this.action.source);
        return Unit.INSTANCE;
    }
}
