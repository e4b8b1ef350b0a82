/*
 * Composes one clickable text node. A null modifier falls back to the empty modifier, and enabled
 * is passed to the clickable, so a disabled button ignores taps.
 */
package org.mozilla.focus.ui.dialog

import unnamed.Clickables
import unnamed.ComposeRecomposer
import unnamed.ComposeText
import unnamed.ComposeNodes
import unnamed.ComposerUpdater
import unnamed.Modifier2

/** A dialog's text button: [text] that runs [onClick] when tapped, while [enabled]. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DialogTextButton(text: String, modifier: Modifier2?, enabled: Boolean, onClick: () -> Unit, composer: ComposeRecomposer, changed: Int) {
    composer.startNode()
    // The node is created on each call, with no reuse on recomposition.
    composer.createNode()
    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, Clickables.clickable(modifier ?: Modifier2.Companion.INSTANCE, enabled, onClick))
    ComposeText.render(text, Modifier2.Companion.INSTANCE, 0L, 0L, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, composer, 0, 0, 0)
    composer.endNode()
}
