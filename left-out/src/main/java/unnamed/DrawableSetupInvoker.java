/*
 * Composable callback that renders a captured icon through its renderer whenever the Compose
 * runtime invokes it with a composer and a changed-flags integer.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawableSetupInvoker implements Function2 {
    public final IconRenderer host;

    public final Drawable icon;

    public DrawableSetupInvoker(IconRenderer iconRenderer, Drawable drawable, int i) {
        this.host = iconRenderer;
        this.icon = drawable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a, Object b) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) a;

        ((Integer) b).getClass();

        // The Integer argument is only null-checked. The flags passed on are derived from the
        // fixed value 49, not from that argument.
        int i = ComposeHashing.changedFlags(49);
        host.render(icon, composeRecomposer, i);

        return Unit.INSTANCE;
    }
}
