/*
 * Serves two callback interfaces. a() supplies SentryOptions.empty(), and onException returns
 * whatever TranslationsController.RuntimeTranslation.l maps the throwable to.
 */
package unnamed;

import io.sentry.SentryOptions;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationExceptionMapper implements io.sentry.util.l.a, GeckoResult.OnExceptionMapper {

  @Override
  public final Object a() {
    return SentryOptions.empty();
  }

  @Override
  public final Throwable onException(Throwable throwable) {
    return TranslationsController.RuntimeTranslation.l(
            throwable);
  }
}
