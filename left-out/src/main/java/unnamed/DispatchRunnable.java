package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 invokes the target as a Function0. Every other kind calls onDetach on it as a
 * fragment.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object action,byte kind) {
        this.kind = kind;
        this.target = action;
    }

    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        // The kind selects which action runs on the target.
        switch(kind) {
            case 0:
                Class<?> viewClass = AndroidComposeView.T0;
                ((Function0) target).invoke();
                break;
            default:
                ((androidx.fragment.app.w)target).onDetach();
        }
    }
}
