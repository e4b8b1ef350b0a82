/*
 * Callback contract that takes an event name, a GeckoBundle message and an EventCallback.
 */
package unnamed;

import org.mozilla.gecko.util.EventCallback;
import org.mozilla.gecko.util.GeckoBundle;

public interface GeckoMessageHandler {
    public void handleMessage(String event, GeckoBundle message, EventCallback callback);
}
