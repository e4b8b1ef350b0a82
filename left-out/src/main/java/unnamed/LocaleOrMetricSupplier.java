/*
 * Supplies one of three values by kind: 0 creates the ad-clicks metric, 1 gives the first system
 * locale, and any other kind gives Unit.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Locale;

import org.mozilla.focus.GleanMetrics.BrowserSearch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocaleOrMetricSupplier implements Function0 {
    public final byte kind;

    public LocaleOrMetricSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrowserSearch.createAdClicksMetric();
            case 1:
                // Resources.getSystem() reads the system configuration, not the app's, so any
                // app-level locale override is ignored here.
                LocaleListWrapper locales = LocaleListWrapper.wrap(Resources.getSystem().getConfiguration().getLocales());
                Locale locale = locales.impl.localeList.get(0);
                // When index 0 yields null, the JVM default locale is used instead, so this branch
                // never returns null.
                if (locale == null) {
                    locale = Locale.getDefault();
                    locale.getClass();
                }
                return locale;
            default:
                return Unit.INSTANCE;
        }
    }
}
