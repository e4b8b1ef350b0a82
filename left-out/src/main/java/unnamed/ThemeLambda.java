package unnamed;

import org.mozilla.focus.ui.theme.FocusThemeKt;

public final class ThemeLambda implements a63 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        f41 composer = (f41) obj;
        ((Integer) obj2).getClass();
        // The changed mask always comes from 49, whatever the caller passed.
        int changed = BitmaskUtil.changedFlags(49);
        FocusThemeKt.FocusTheme(this.darkTheme, this.content, composer, changed);
        return ln8.a;
    }

    /**
     * The int argument is not kept.
     */
    public ThemeLambda(boolean z, ExtensionDefaults extensionDefaults, int i) {
        this.darkTheme = z;
        this.content = extensionDefaults;
    }

    public final boolean darkTheme;
    public final ExtensionDefaults content;
}
