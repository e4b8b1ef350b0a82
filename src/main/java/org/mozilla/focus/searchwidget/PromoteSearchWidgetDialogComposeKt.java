/*
 * Builds the body of the dialog that promotes the home-screen search widget. Its one function
 * first checks a remembered slot on the composer, so the shown event is recorded only once. Then,
 * and only while the observed flag is true, it emits three things: a close icon button that clears
 * the flag, the title and subtitle texts, and an add-widget button that runs the caller's
 * callback. The two buttons' contents come from prebuilt composable singletons.
 */
package org.mozilla.focus.searchwidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.mozilla.focus.GleanMetrics.SearchWidget;
import org.mozilla.focus.R$string;
import unnamed.ComposeRecomposer;
import unnamed.ComposeText;
import unnamed.ExperimentObserver;
import unnamed.IconButtons;
import unnamed.Modifier2;
import unnamed.ResourceHelper;

public final class PromoteSearchWidgetDialogComposeKt {
    /**
     * Static holder only; the private constructor stops instances from being made.
     */
    private PromoteSearchWidgetDialogComposeKt() {
    }

    /**
     * The promote-search-widget dialog's content while showing holds true: its close button, which
     * sets it false, its title and subtitle, and its add-widget button, which runs onAddWidget. Its
     * first composition records that the dialog was shown.
     */
    public static Object promoteDialogContent(int changed, ComposeRecomposer composer, Function0 onAddWidget,
            ExperimentObserver<Boolean> showing) {
        // The remembered slot is empty only on the first composition at this position. Storing
        // TRUE there means later recompositions skip the metric, so redraws do not record the
        // shown event again.
        if (composer.rememberedValue() == ComposeRecomposer.Companion.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            SearchWidget.promoteDialogShown().record(null);
        }
        // With the flag false nothing is emitted at all, so closing hides the whole content, not
        // only the button.
        if (showing.getValue()) {
            // Closing only writes false into the shared flag; the next composition then emits
            // nothing.
            IconButtons.iconButton(() -> {
                showing.setValue(false);
                return Unit.INSTANCE;
            }, ResourceHelper.stringResource(R$string.promote_search_widget_dialog_content_description, composer),
                    Modifier2.Companion.INSTANCE, null, true, null,
                    ComposableSingletons$PromoteSearchWidgetDialogComposeKt._lambda$_1529134297, composer, 0, 16);
            // The title and subtitle go through the same text call, in that order, so they share
            // one styling.
            for (int text : new int[] {R$string.promote_search_widget_dialog_title, R$string.promote_search_widget_dialog_subtitle}) {
                ComposeText.render(ResourceHelper.stringResource(text, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
            }
            // onAddWidget is passed straight through as the click handler, so this function does
            // not clear the flag itself after an add.
            IconButtons.iconButton(onAddWidget, null, Modifier2.Companion.INSTANCE, null, true, null,
                    ComposableSingletons$PromoteSearchWidgetDialogComposeKt.lambda$1597240422, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
