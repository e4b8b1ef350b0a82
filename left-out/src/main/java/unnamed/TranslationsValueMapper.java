/*
 * Maps a completed result's Void value through the translations runtime helper to produce the
 * mapped result.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationsValueMapper implements GeckoResult.OnValueMapper {
    @Override
    public final Object onValue(Object value) {
        return TranslationsController.RuntimeTranslation.f((Void) value);
    }
}
