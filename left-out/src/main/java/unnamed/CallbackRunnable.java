package unnamed;

import androidx.compose.ui.window.PopupLayout;

/**
 * Runnable that invokes the supplier and discards its result.
 */
public final class CallbackRunnable implements Runnable {
    public final ActionSupplier callback;

    public CallbackRunnable(ActionSupplier callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        DispatchLambda dispatchLambda = PopupLayout.Q;
        this.callback.invoke();
    }
}
