package unnamed;

import android.content.Context;

import java.util.Locale;

/** The app's current locale: the first of the configuration's locales, or null when it has none. */
public final class LocaleResolver {
    private LocaleResolver() {
    }

    public static Locale resolve(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
