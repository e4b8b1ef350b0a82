/*
 * Wraps the menu content in one composer group and passes it the composer and the caller's change
 * flags masked with 0xe; it adds no colours or styling of its own.
 */
package org.mozilla.focus.menu;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeRecomposer;

public final class MenuThemeKt {
    private MenuThemeKt() {
    }

    /**
     * Shows the menu's content in the menu theme.
     */
    public static void MenuTheme(Function2 content, ComposeRecomposer composer, int changed) {
        composer.startGroup(0);
        content.invoke(composer, changed & 0xe);
        composer.endGroup();
    }
}
