package org.mozilla.focus.ui.theme;

import kotlin.jvm.functions.Function2;
import org.mozilla.focus.R$color;
import unnamed.ComposeRecomposer;
import unnamed.ResourceHelper;

public final class FocusThemeKt {
    private static final FocusDimensions focusDimensions = new FocusDimensions();

    private FocusThemeKt() {
    }

    public static FocusDimensions getFocusDimensions(ComposeRecomposer composer) {
        return focusDimensions;
    }

    /**
     * The colours from the app's colour resources, which follow the night mode.
     */
    public static FocusColors getFocusColors(ComposeRecomposer composer) {
        return new FocusColors(ResourceHelper.colorResource(R$color.cfr_text_color, composer));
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
