/*
 * Maps each GeckoBundle value of a GeckoResult through TranslationsController.RuntimeTranslation.c
 * and returns the mapped value.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationResultMapper implements GeckoResult.OnValueMapper {
    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue(Object obj) {
        return TranslationsController.RuntimeTranslation.c((GeckoBundle) obj);
    }
}
