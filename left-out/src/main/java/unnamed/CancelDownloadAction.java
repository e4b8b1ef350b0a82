package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records a cancel fact, then cancels the item's download in the store.
 */
public final class CancelDownloadAction implements Function0 {
    public final Context2 item;
    public final DownloadPromptOwner owner;
    public final ResolveParams action;

    public CancelDownloadAction(DownloadPromptOwner owner, Context2 item, ResolveParams action) {
        this.owner = owner;
        this.item = item;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The fact is recorded before the store cancels.
        FactCollector.collect(new FactEvent(FeatureComponent.FEATURE_DOWNLOADS, UserAction.CANCEL, "prompt", null, null, 24));
        this.owner.controller.store.cancel(this.item.getId(), this.action.source);
        return Unit.INSTANCE;
    }
}
