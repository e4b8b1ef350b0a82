/*
 * Adapter serving two callback interfaces: accept runs a pending action, and onValue converts a
 * result bundle through the preference controller. throwInvalid builds a message and always
 * throws.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoPreferenceController;
import org.mozilla.geckoview.GeckoResult;

public final class PreferenceValueMapper implements GeckoResult.OnValueMapper, ObjectConsumer {
    public static void throwInvalid(String message, Object value) {
        // Message and value are joined with no separator, so "bad type: " and 5 give "bad type:
        // 5".
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    @Override
    public final void accept(Object action) {
        ((PendingAction) action).perform();
    }

    @Override
    public final Object onValue(Object bundle) throws Exception {
        return GeckoPreferenceController.j((GeckoBundle) bundle);
    }
}
