/*
 * Runnable that acts on its stored object according to the mode: mode 0 casts it to
 * androidx.fragment.app.w and calls onPause, and any other mode passes it as an ArrayList to
 * GeckoResult.g.
 */
package unnamed;

import java.util.ArrayList;

import org.mozilla.geckoview.GeckoResult;

public final class RunnableDispatcher implements Runnable {
    public final byte mode;
    public final Object data;

    public RunnableDispatcher(Object obj, byte b) {
        this.mode = b;
        this.data = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        Object obj = this.data;
        switch (b) {
            case 0:
                ((androidx.fragment.app.w) obj).onPause();
                return;
            default:
                GeckoResult.g((ArrayList) obj);
                return;
        }
    }
}
