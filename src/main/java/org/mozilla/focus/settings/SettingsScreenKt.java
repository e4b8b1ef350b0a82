/*
 * Emits one settings row as a compose layout node holding a text. If the changed flags allow a
 * skip, the node from the previous composition is kept. Otherwise the node is created on first
 * insertion or reused after that, its modifier is set to a clickable that wraps onClick, and the
 * label is drawn inside it.
 */
package org.mozilla.focus.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Clickables;
import unnamed.ComposeNodes;
import unnamed.ComposeRecomposer;
import unnamed.ComposeText;
import unnamed.ComposerUpdater;
import unnamed.Modifier2;

public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    /**
     * One settings row: the label, clickable while enabled (nonzero), calling onClick.
     */
    public static Object SettingsItem(int changed, int enabled, ComposeRecomposer composer, Function0 onClick, Modifier2 modifier, String label) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, Clickables.clickable(modifier, enabled != 0, onClick));
            ComposeText.render(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
