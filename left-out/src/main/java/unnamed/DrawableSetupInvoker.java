package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableSetupInvoker implements ComposableLambdaFunction {
    public final IconRenderer host;

    public final Drawable icon;

    /**
     * The trailing int is not stored.
     */
    public DrawableSetupInvoker(IconRenderer iconRenderer, Drawable drawable, int i) {
        this.host = iconRenderer;
        this.icon = drawable;
    }

    @Override // unnamed.ComposableLambdaFunction
    public final Object invoke(Object a, Object b) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) a;

        ((Integer) b).getClass();

        // The second argument is only null-checked; its value does not affect the flags.
        int i = ComposeHashing.changedFlags(49);
        host.render(icon, composeRecomposer, i);

        return UnitValue.INSTANCE;
    }
}
