/*
 * Serves both as a GeckoResult value listener and as an exception mapper. Values are cast to
 * GeckoBundle and handed to SessionPageExtractor.a, and exceptions are passed to
 * SessionTranslation.e. throwIllegalState always throws.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.PageExtractionController;
import org.mozilla.geckoview.TranslationsController;

public final class GeckoResultMappers implements GeckoResult.OnValueListener, GeckoResult.OnExceptionMapper {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueListener
    public final GeckoResult onValue(Object obj) {
        // A value that is not a GeckoBundle fails here with ClassCastException.
        return PageExtractionController.SessionPageExtractor.a((GeckoBundle) obj);
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnExceptionMapper
    public final Throwable onException(Throwable th) {
        return TranslationsController.SessionTranslation.e(th);
    }
}
