/*
 * Composable callback that applies the menu theme around a captured composable lambda when the
 * Compose runtime invokes it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import org.mozilla.focus.menu.MenuThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuThemeInvoker implements Function2 {
    public final ComposableLambdaImpl menuState;

    public MenuThemeInvoker(ComposableLambdaImpl composeSlot, int i) {
        this.menuState = composeSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a, Object b) {
        ComposeRecomposer recomposer = (ComposeRecomposer) a;

        ((Integer) b).getClass();

        // The Integer argument is only null-checked, and the flags passed to MenuTheme are derived
        // from the fixed value 7.
        int i = ComposeHashing.changedFlags(7);
        MenuThemeKt.MenuTheme(menuState, recomposer, i);

        return Unit.INSTANCE;
    }
}
