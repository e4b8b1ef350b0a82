/*
 * Invoked with a ComposeRecomposer and an Integer, it renders the captured content into the
 * captured view and slot on that recomposer. The Integer is only checked for null, and the flags
 * always come from BitmaskUtil.updateFlags(1).
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker5 implements Function2 {
    public final ViewContent content;
    public final AndroidComposeView view;
    public final ComposeSlot slot;

    public ActionInvoker5(ViewContent content, AndroidComposeView view, ComposeSlot slot, int i) {
        this.content = content;
        this.view = view;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int flags = BitmaskUtil.updateFlags(1);
        this.content.render(this.view, this.slot, (ComposeRecomposer) obj, flags);
        return Unit.INSTANCE;
    }
}
