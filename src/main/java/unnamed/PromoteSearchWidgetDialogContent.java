/*
 * Compose content that passes the stored kind, the composer, the action callback and the
 * experiment state to promoteDialogContent, and returns that call's result.
 */
package unnamed;

import org.mozilla.focus.searchwidget.PromoteSearchWidgetDialogComposeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoteSearchWidgetDialogContent implements Function2 {
    public final ExperimentObserver state;
    public final Function0 onAction;
    public final byte kind;

    public PromoteSearchWidgetDialogContent(ExperimentObserver state, Function0 onAction, int kind) {
        this.state = state;
        this.onAction = onAction;
        // Only the low eight bits of the int kind are kept.
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeRecomposer currentComposer = (ComposeRecomposer) composer;
        ((Integer) changed).getClass();
        return PromoteSearchWidgetDialogComposeKt.promoteDialogContent(this.kind, currentComposer, this.onAction, this.state);
    }
}
