package unnamed;

import org.mozilla.focus.menu.MenuButtonKt;

public final class MenuButtonComposable implements ComposableLambdaFunction {
    public final boolean enabled;
    public final ComposableLambdaFunction content;
    public final long tint;

    public MenuButtonComposable(long j, ComposableLambdaFunction composableLambdaFunction, int i, int i2) {
        this.tint = j;
        this.content = composableLambdaFunction;
        // Only the last constructor argument is kept, as a flag: any nonzero value is later passed
        // on as 1, zero as 0.
        this.enabled = i2 != 0;
    }

    @Override // unnamed.ComposableLambdaFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        ((Integer) obj2).intValue();
        MenuButtonKt.MenuButton_3J_VO9M(this.tint, this.content, composer, ComposeHashing.mixFlags(1), this.enabled ? 1 : 0);
        return UnitValue.INSTANCE;
    }
}
