/*
 * Adapter that implements three unrelated callback interfaces in one class: it supplies plugin
 * entries, consumes items, and maps Gecko bundles.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.ContentBlockingController;
import org.mozilla.geckoview.GeckoResult;

public final class ContentBlockingMapper implements PluginEntryFactory, GeckoResult.OnValueMapper, ValueConsumer {
    /**
     * Always throws. The message is the prefix followed by the value, so ("bad value: ", 5) gives
     * "bad value: 5".
     */
    public static void throwIllegalArgument(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    @Override // unnamed.PluginEntryFactory
    public final PluginEntry[] createEntries() {
        return new PluginEntry[]{new DefaultPluginEntry()};
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ((ConsumableItem) obj).consume();
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue_2(Object obj) {
        return ContentBlockingController.b((GeckoBundle) obj);
    }
}
