/*
 * Looks up the add-widget button's text through the composer and draws it as one text element.
 */
package org.mozilla.focus.searchwidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mozilla.focus.R$string;
import unnamed.ComposeRecomposer;
import unnamed.ComposeText;
import unnamed.ResourceHelper;

/** The promote dialog's add-widget button label. */
public final class ComposableSingletons$PromoteSearchWidgetDialogComposeKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        // The class implements the generic two-argument function interface, so the composer
        // arrives untyped; anything but a ComposeRecomposer makes this cast throw.
        ComposeRecomposer recomposer = (ComposeRecomposer) composer;
        String label = ResourceHelper.stringResource(R$string.promote_search_widget_button_text, recomposer);
        // The render call's result becomes the lambda's return value.
        return ComposeText.render(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, recomposer, 0, 0, 131070);
    }
}
