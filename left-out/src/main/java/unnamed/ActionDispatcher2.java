/*
 * Routes a two-argument callback to one of two actions chosen by the kind byte fixed at
 * construction. Kind 0 reads the receiver as a Feature and dispatches a session action, built from
 * the context and request arguments, to the feature's channel store. Every other kind reads the
 * receiver as a title string and either emits a dialog title or skips the composer group.
 */
package unnamed;

import org.mozilla.focus.ui.dialog.FocusDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher2 implements Function2 {
    public final byte kind;
    public final Object receiver;

    public ActionDispatcher2(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch(kind) {
            case 0: {
                Feature feature = (Feature) receiver;
                Context context = (Context) first;
                Request request = (Request) second;
                // The getClass calls act as null checks, so a null context or request throws
                // before the channel or settings are read.
                context.getClass();
                request.getClass();
                Feature.Channel channel = feature.channel;
                String id = context.getId();
                String url = request.url();
                boolean privateMode = context.settings().privateMode;
                String label = context.settings().label;
                // The constructor takes the URL, label and private flag in that order.
                LoadSpec.Params params = new LoadSpec.Params(url, label, privateMode);
                id.getClass();
                channel.store.dispatch(new SessionActions.Action(params, id));
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) receiver;
                ComposeRecomposer composer = (ComposeRecomposer) first;
                int changed = (Integer) second;
                // For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and
                // true.
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FocusDialogKt.DialogTitle(null, title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
