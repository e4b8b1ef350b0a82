/*
 * Adapts a Function0 into a Runnable, calling it on every run and discarding its result, so it can
 * be posted wherever a Runnable is expected.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;
import kotlin.jvm.functions.Function0;

/**
 * Runnable that invokes the supplier and discards its result.
 */
public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        DispatchLambda dispatchLambda = PopupLayout.Q;
        this.callback.invoke();
    }
}
