/*
 * Runs one of five actions on a stored payload, chosen by the kind byte fixed at construction. The
 * actions are: invoke an Invokable, dispose a Disposable, call onResume, call k on a SearchView,
 * or clear a flag and call b. The payload's type must match its kind, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.material.search.SearchView;

public final class MultiTaskRunnable implements Runnable
{
    public final byte kind;
    public final Object payload;

    public MultiTaskRunnable(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            Invokable invokable = (Invokable) payload;
            Class<?> viewClass = AndroidComposeView.T0;
            invokable.invoke();
            break;
        case 1:
            ((Disposable) payload).dispose();
            break;
        case 2:
            ((androidx.fragment.app.w) payload).onResume();
            break;
        case 3:
            ((SearchView) payload).k();
            break;
        // Any kind outside 0 to 3 lands here, so the payload must then be an org.webrtc.y; its i
        // field is cleared before b runs.
        default:
            org.webrtc.y obj = (org.webrtc.y) payload;
            obj.i = false;
            obj.b();
            break;
        }
    }
}
