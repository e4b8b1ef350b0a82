/*
 * Maps a GeckoBundle through TranslationsController.RuntimeTranslation.k. As a result handler, it
 * only null-checks its ExtensionMessage argument. The two static helpers always throw: one a
 * ConcurrentModificationException, the other an IllegalStateException whose message is the text
 * followed by the value.
 */
package unnamed;

import java.util.ConcurrentModificationException;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationBundleMapper implements MessageSender.ResultHandler, GeckoResult.OnValueMapper {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalState(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue_2(Object obj) {
        return TranslationsController.RuntimeTranslation.k((GeckoBundle) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((ExtensionMessage) obj).getClass();
    }
}
