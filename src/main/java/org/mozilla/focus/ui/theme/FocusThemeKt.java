package org.mozilla.focus.ui.theme;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeRecomposer;

public final class FocusThemeKt {
    private FocusThemeKt() {
    }

    /**
     * Shows content in the app's theme, dark when darkTheme is set.
     */
    public static void FocusTheme(boolean darkTheme, Function2 content, ComposeRecomposer composer, int changed) {
        composer.startGroup(darkTheme ? 1 : 0);
        content.invoke(composer, (changed >> 3) & 0xe);
        composer.endGroup();
    }
}
