/*
 * Composable wrapper that renders the stored content inside the app theme with the stored
 * dark-theme flag, passing the composer along. The incoming integer is only dereferenced, so a
 * null throws; the changed flags come from ComposeHashing.changedFlags(49) instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mozilla.focus.ui.theme.FocusThemeKt;

public final class ThemeLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeHashing.changedFlags(49);
        FocusThemeKt.FocusTheme(this.darkTheme, this.content, composer, changed);
        return Unit.INSTANCE;
    }

    public ThemeLambda(boolean z, ComposableLambdaImpl extensionDefaults, int i) {
        this.darkTheme = z;
        this.content = extensionDefaults;
    }

    public final boolean darkTheme;
    public final ComposableLambdaImpl content;
}
