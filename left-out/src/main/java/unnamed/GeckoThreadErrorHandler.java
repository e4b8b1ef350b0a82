/*
 * Serves two GeckoResult callback roles. accept logs a Throwable under the GeckoThread tag, and
 * onValue_2 maps a GeckoBundle through GeckoPreferenceController.g.
 */
package unnamed;

import android.util.Log;

import org.mozilla.gecko.GeckoThread;
import org.mozilla.gecko.NativeQueue;
import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoPreferenceController;
import org.mozilla.geckoview.GeckoResult;

public final class GeckoThreadErrorHandler implements GeckoResult.OnValueMapper, GeckoResult.Consumer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        NativeQueue nativeQueue = GeckoThread.p;
        // Passing the throwable to Log.e logs its stack trace along with the fixed message.
        Log.e("GeckoThread", "Unable to unregister the MemoryController", throwable);
    }

    @Override
    public final Object onValue_2(Object p0) throws Exception {
        return GeckoPreferenceController.g((GeckoBundle) p0);
    }
}
