package org.mozilla.focus.searchwidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The promote dialog's close button icon; its art is missing, so it shows nothing of its own. */
public final class ComposableSingletons$PromoteSearchWidgetDialogComposeKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
