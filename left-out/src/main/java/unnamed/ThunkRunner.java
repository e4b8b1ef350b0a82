/*
 * Serves as a family of no-argument lambdas over one captured argument, with classId choosing the
 * behaviour. The cases call a function with true, build the engine from the application's
 * components, create an IntentProcessor, snapshot a settings repository, run an action, or wrap a
 * UI state. The captured argument must have the type its case casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.FocusApplication;
import org.mozilla.focus.activity.IntentReceiverActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.session.IntentProcessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkRunner implements Function0 {

    public final byte classId;
    public final Object arg;

    public ThunkRunner(Object obj, byte classId) {
        this.classId = classId;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                final Function1 function1 = (Function1) arg;
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
                
            case 1:
                final FocusApplication focusApplication = (FocusApplication) arg;
                return focusApplication.getComponents().getEngine().build();
                
            case 2:
                final IntentReceiverActivity intentReceiverActivity = (IntentReceiverActivity) arg;
                // The tabs, custom tabs and search use cases all come from the application that
                // owns the activity.
                return new IntentProcessor(intentReceiverActivity,
                        ContextKt.getApplication(intentReceiverActivity).getComponents().getTabsUseCases(),
                        ContextKt.getApplication(intentReceiverActivity).getComponents().getCustomTabsUseCases(),
                        ContextKt.getApplication(intentReceiverActivity).getComponents().getSearchUseCases());

            case 3:
                return SettingsRepo.snapshot((SettingsRepo) arg);

            case 4:
                ((Action0) arg).invoke();
                return Unit.INSTANCE;

            default:
                final UiState uiState = (UiState) arg;
                // Any classId other than 0 to 4, including negative byte values, lands here.
                return new SessionWrapper.Data(uiState.state);
        }
    }
}
