/*
 * Composable callback that draws a menu button with the captured tint, content lambda and enabled
 * flag. It ignores the incoming Integer and passes fresh flags from
 * ComposeHashing.changedFlags(1).
 */
package unnamed;

import org.mozilla.focus.menu.MenuButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuButtonComposable implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final long tint;

    public MenuButtonComposable(long j, Function2 composableLambdaFunction, int i, int i2) {
        this.tint = j;
        this.content = composableLambdaFunction;
        // Any nonzero i2 enables the button, and it is passed back as exactly 1.
        this.enabled = i2 != 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        ((Integer) obj2).intValue();
        MenuButtonKt.MenuButton_3J_VO9M(this.tint, this.content, composer, ComposeHashing.changedFlags(1), this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
