/*
 * Function1 that dispatches on the kind byte to one of four actions on the held target. The
 * actions are: notify a HistoryListener of an action, apply an event position as a user update,
 * set an experiment observer's value, or select a tab in a TabsPopup. Each branch casts target and
 * the argument, so both must match the kind or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.session.ui.TabsPopup;
import kotlin.Unit;

public final class TabsPopupAction implements Function1 {
    public final byte kind;
    public final Object target;

    public TabsPopupAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HistoryAction action = (HistoryAction) target;
                HistoryEvents.HistoryListener p1 = (HistoryEvents.HistoryListener) p0;
                p1.onAction(action);
                return Unit.INSTANCE;
            case 1:
                ((PositionHandler) target).apply(((PositionEvent) p0).position, UpdateSource.User.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ExperimentObserver observer = (ExperimentObserver) target;
                ExperimentState state = (ExperimentState) p0;
                observer.setValue(state);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 or 2 lands here, and this branch returns selectTab's
            // result rather than Unit.
            default:
                TabsPopup popup = (TabsPopup) target;
                TabSessionState item = (TabSessionState) p0;
                return TabsPopup.selectTab(popup, item);
        }
    }
}
